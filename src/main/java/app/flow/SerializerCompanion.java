/*
 * Returns the MainDest KSerializer held in its cached delegate, which all callers share.
 */
package app.flow;

import com.melnelia.shared.main.MainDest;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) MainDest.$cachedSerializer$delegate.getValue();
    }
}
