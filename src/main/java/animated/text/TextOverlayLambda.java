/*
 * Composable block whose caller supplies only the Composer; its int argument is ignored, and every
 * other input comes from the eight captured fields.
 */
package animated.text;

import app.data.color.ColorDetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to ColorDetailCardsKt.ColorDetailCard with the captured arguments, passed in
 * constructor order.
 */
public final class TextOverlayLambda implements Function2 {
   public final ColorDetail owner;

   public final Rect bounds;

   public final Modifier modifier;

   public final float width;

   public final float height;

   public final String text;

   /**
    * Changed mask; invoke ORs in 1 and runs it through updateChangedFlags before handing it to
    * ColorDetailCard.
    */
   public final int changedBits;

   /**
    * Default mask, passed unchanged as the final argument.
    */
   public final int defaultBits;

   public TextOverlayLambda(ColorDetail owner, Rect bounds, Modifier modifier, float width, float height, String text, int changedBits, int defaultBits) {
      this.owner = owner;
      this.bounds = bounds;
      this.modifier = modifier;
      this.width = width;
      this.height = height;
      this.text = text;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   /**
    * ColorDetailCard receives the six content values, then the composer, then the two masks with
    * the changed mask first.
    */
   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      ((Integer) obj2).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      ColorDetail owner = this.owner;
      Rect bounds = this.bounds;
      Modifier modifier = this.modifier;
      float width = this.width;
      float height = this.height;
      String text = this.text;
      ColorDetailCardsKt.ColorDetailCard(owner, bounds, modifier, width, height, text, composer, changed, this.defaultBits);
      return Unit.INSTANCE;
   }
}
