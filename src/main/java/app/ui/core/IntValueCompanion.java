/*
 * Gives out the shared IntValueSerializer.INSTANCE as the kotlinx serializer on each call.
 */
package app.ui.core;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class IntValueCompanion {
    @NotNull
    public final KSerializer serializer() {
        return IntValueSerializer.INSTANCE;
    }
}
