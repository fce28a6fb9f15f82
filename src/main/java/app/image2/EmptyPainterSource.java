/*
 * A PainterSource with no picture: getPainter returns null. Any two instances are equal and share
 * one fixed hash code, so the shared instance can stand for every empty source.
 */
package app.image2;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyPainterSource implements PainterSource {

    public static final EmptyPainterSource instance = new EmptyPainterSource();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyPainterSource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1625786264;
    }

    @Override
    public final Painter getPainter() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
