/*
 * Holds a second, separate mutable static ImageVector slot, which stays null until it is assigned.
 */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ImageVectorHolderTwo {

    public static ImageVector imageVector;
}
