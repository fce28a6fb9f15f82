/*
 * Shared singleton marking a dimension with no value, printed as Dimension.Undefined.
 */
package layout.dimension;

import layout.core.Dimension;

public final class UndefinedDimension extends Dimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
