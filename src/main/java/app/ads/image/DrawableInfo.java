/*
 * Immutable bundle of a drawable with a visibility flag, an int level and a text label, all fixed
 * at construction.
 */
package app.ads.image;

import android.graphics.drawable.Drawable;

public final class DrawableInfo {
    public final Drawable drawable;
    public final boolean isVisible;
    public final int level;
    public final String label;

    public DrawableInfo(Drawable drawable, boolean isVisible, int level, String label) {
        this.drawable = drawable;
        this.isVisible = isVisible;
        this.level = level;
        this.label = label;
    }
}
