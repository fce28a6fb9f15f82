/*
 * Composable block that redraws a ColorDetail through ImageFallbackKt.showColorPaint from captured
 * arguments, always with ContentScale.Fit.
 */
package animated.text;

import app.data.color.ColorDetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageSurfaceLambda implements Function2 {
   public final ColorDetail scope;

   public final Modifier modifier;

   public final boolean clip;

   public final boolean visible;

   public final Rect bounds;

   /**
    * Changed mask; invoke sets its low bit through updateChangedFlags before passing it on.
    */
   public final int flags;

   /**
    * Passed to showColorPaint unchanged as its last argument, after the changed mask.
    */
   public final int changedBits;

   public ImageSurfaceLambda(ColorDetail colorDetail, Modifier modifier, boolean z, boolean visible, Rect rect, int i, int changedBits) {
      this.scope = colorDetail;
      this.modifier = modifier;
      this.clip = z;
      this.visible = visible;
      this.bounds = rect;
      this.flags = i;
      this.changedBits = changedBits;
   }

   /**
    * The Composer arrives as the first argument; the int second argument is read but not used, so
    * the flags come only from the captured fields.
    */
   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      ((Integer) obj2).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ContentScale contentScale = ContentScale.Companion.getFit();
      ImageFallbackKt.showColorPaint(this.scope, this.modifier, this.clip, this.visible, this.bounds, contentScale, composer, changed, this.changedBits);
      return Unit.INSTANCE;
   }
}
