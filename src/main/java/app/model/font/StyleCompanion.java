/*
 * Returns the shared StyleSerializer singleton as the KSerializer on every serializer call.
 */
package app.model.font;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StyleCompanion {
    @NotNull
    public final KSerializer serializer() {
        return StyleSerializer.INSTANCE;
    }
}
