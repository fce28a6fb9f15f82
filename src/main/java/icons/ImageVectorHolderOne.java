/*
 * Holds a single mutable static ImageVector slot, which stays null until some code assigns it.
 */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ImageVectorHolderOne {

    public static ImageVector imageVector;
}
