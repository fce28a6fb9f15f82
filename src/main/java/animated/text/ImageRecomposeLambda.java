/*
 * Holds the arguments of one drawAnimatedImages call so the runtime can rerun it on restart;
 * invoke takes the Composer as its first argument, ignores the second, and passes every captured
 * value back unchanged except the change flags.
 */
package animated.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;

/** Restart callback of AnimatedImageDrawer.drawAnimatedImages: calls it again with the captured arguments. */
public final class ImageRecomposeLambda implements Function2 {
   public final boolean checked;
   public final Modifier modifier;
   public final float scale;
   public final float width;
   public final float height;
   public final DrawableResource firstImage;
   public final DrawableResource secondImage;
   public final DrawableResource thirdImage;
   public final DrawableResource fourthImage;
   public final float padding;
   public final TextStyle style;
   /**
    * The caller's change flags as first passed; invoke adjusts them before the rerun.
    */
   public final int changedBits;
   /**
    * Default-argument mask, handed back as is.
    */
   public final int defaultBits;

   public ImageRecomposeLambda(boolean checked, Modifier modifier, float scale, float width, float height, DrawableResource firstImage, DrawableResource secondImage, DrawableResource thirdImage, DrawableResource fourthImage, float padding, TextStyle style, int changedBits, int defaultBits) {
      this.checked = checked;
      this.modifier = modifier;
      this.scale = scale;
      this.width = width;
      this.height = height;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.padding = padding;
      this.style = style;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The lowest bit is set before updateChangedFlags adjusts the flags, so the rerun gets
      // restart flags rather than the first pass's.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      AnimatedImageDrawer.drawAnimatedImages(checked, modifier, scale, width, height, firstImage, secondImage, thirdImage, fourthImage, padding, style, (Composer) obj, changed, defaultBits);
      // Function2 returns an Object, so the Unit singleton is returned.
      return Unit.INSTANCE;
   }
}
