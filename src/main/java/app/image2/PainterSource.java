/*
 * Abstracts where a Compose Painter comes from; getPainter may return null.
 */
package app.image2;

import androidx.compose.ui.graphics.painter.Painter;

public interface PainterSource {

    public Painter getPainter();

}
