/*
 * Returns the shared FontWeightSerializer singleton as a kotlinx.serialization KSerializer on
 * every serializer call.
 */
package app.model.font;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FontWeightCompanion {
    @NotNull
    public final KSerializer serializer() {
        return FontWeightSerializer.INSTANCE;
    }
}
