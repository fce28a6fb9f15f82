/*
 * Serves as StyleConfig's companion; serializer() returns the shared
 * InterstitialCallbacks.serializer instance rather than creating one.
 */
package anim.state;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return InterstitialCallbacks.serializer;
    }
}
