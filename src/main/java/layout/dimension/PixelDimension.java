/*
 * A strictly positive pixel size whose equality, hash code and string form all come from px alone.
 */
package layout.dimension;

import layout.core.Dimension;

public final class PixelDimension extends Dimension {
    public final int px;

    public PixelDimension(int px) {
        this.px = px;
        // Zero and negative values throw, so no instance ever holds a px below 1.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof PixelDimension) {
            if (px == ((PixelDimension) other).px) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return px;
    }

    @Override
    public final String toString() {
        return String.valueOf(px);
    }
}
