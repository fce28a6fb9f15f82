/*
 * Holds a static default origin of zero. Loading the class also runs one AndroidPaint helper call.
 */
package app.model.font;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;

public abstract class FontDefaults {
    public static final int defaultOrigin;

    static {
        defaultOrigin = 0;
        AndroidPaint_androidKt.i1lLLiILI();
    }
}
