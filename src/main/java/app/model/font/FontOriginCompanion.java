/*
 * Companion reached through FontOrigin.Companion that returns the shared FontOriginSerializer
 * singleton.
 */
package app.model.font;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FontOriginCompanion {
    @NotNull
    public final KSerializer serializer() {
        return FontOriginSerializer.INSTANCE;
    }
}
