/*
 * Singleton companion for DrawCommand. Each serializer call builds a new CachedSvgPainter with
 * argument 1.
 */
package app.model.font;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResourceCompanion {
    public static final ResourceCompanion INSTANCE = new ResourceCompanion();

    @NotNull
    public final KSerializer serializer() {
        return new CachedSvgPainter(1);
    }
}
