/*
 * Serializable font source contract with an id and a copy. Its companion supplies a
 * CachedSvgPainter built with argument 0 as the serializer.
 */
package app.model.font;

import org.jetbrains.annotations.NotNull;

import serial.Serialized;

@Serialized(with = CachedSvgPainter.class)
public interface FontSource {
    @NotNull
    public static final FontSourceSerializer Companion = FontSourceSerializer.INSTANCE;

    FontSource copy();

    String getId();
}
