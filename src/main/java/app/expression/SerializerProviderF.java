/*
 * Supplies BlurAnimator.INSTANCE as the KSerializer, so every call returns that same shared
 * object.
 */
package app.expression;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderF {
    @NotNull
    public final KSerializer serializer() {
        return BlurAnimator.INSTANCE;
    }
}
