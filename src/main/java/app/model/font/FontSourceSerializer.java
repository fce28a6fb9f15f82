/*
 * Singleton companion for FontSource. Each serializer call builds a new CachedSvgPainter with
 * argument 0 instead of returning a shared instance.
 */
package app.model.font;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FontSourceSerializer {
    public static final FontSourceSerializer INSTANCE = new FontSourceSerializer();

    @NotNull
    public final KSerializer serializer() {
        return new CachedSvgPainter(0);
    }
}
