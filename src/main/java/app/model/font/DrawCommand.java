/*
 * Serializable drawing step. Its companion supplies a new CachedSvgPainter built with argument 1
 * as its serializer. Implementations provide copy and a draw into a Compose DrawScope, given a
 * DrawState, a float array and two paints.
 */
package app.model.font;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.lottie.render.DrawState;

import org.jetbrains.annotations.NotNull;

import serial.Serialized;

@Serialized(with = CachedSvgPainter.class)
public interface DrawCommand {
    @NotNull
    public static final ResourceCompanion Companion = ResourceCompanion.INSTANCE;

    DrawCommand copy();

    void draw(DrawScope drawScope, DrawState drawState, float[] fArr, AndroidPaint androidPaint, AndroidPaint androidPaint2);
}
