/*
 * Mutable, all-nullable holder for paint inputs: color, two color filters, a Paint, alpha and
 * blend mode.
 */
package app.serial;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Paint;

public final class PaintSettings {
	public Color color;

	public ColorFilter colorFilter;

	public Paint paint;

	public ColorFilter resolvedColorFilter;

	public Float alpha;

	public Integer blendMode;
}
