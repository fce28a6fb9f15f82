/*
 * Returns the shared FontStyleSerializer singleton as a kotlinx.serialization KSerializer on every
 * serializer call.
 */
package app.model.font;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FontStyleCompanion {
    @NotNull
    public final KSerializer serializer() {
        return FontStyleSerializer.INSTANCE;
    }
}
