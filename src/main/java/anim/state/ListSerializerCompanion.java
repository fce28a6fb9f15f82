/*
 * Serves as ItemList's companion; serializer() returns the shared Layer.serializer instance
 * instead of building a new one.
 */
package anim.state;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return Layer.serializer;
    }
}
