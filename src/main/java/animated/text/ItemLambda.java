/*
 * Composable block that reruns ClickableItemKt.ClickableItem with a captured text, count,
 * modifier, shape and click action.
 */
package animated.text;

import anim.state.FrameRange;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
   public final String text;

   /**
    * Passed to ClickableItem in second position, right after the text.
    */
   public final int flags;

   public final Modifier modifier;

   public final FrameRange shape;

   public final Function0 onClick;

   /**
    * Changed mask; invoke sets its low bit with updateChangedFlags, while defaultBits goes through
    * untouched as the final argument.
    */
   public final int changedBits;

   public final int defaultBits;

   public ItemLambda(String text, int i, Modifier modifier, FrameRange shape, Function0 onClick, int changedBits, int defaultBits) {
      this.text = text;
      this.flags = i;
      this.modifier = modifier;
      this.shape = shape;
      this.onClick = onClick;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   /**
    * The int argument from the caller is ignored; the composer is the only input taken at call
    * time.
    */
   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      ((Integer) obj2).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      int repeatCount = this.flags;
      Modifier modifier = this.modifier;
      FrameRange shape = this.shape;
      Function0 onClick = this.onClick;
      ClickableItemKt.ClickableItem(text, repeatCount, modifier, shape, onClick, composer, changed, this.defaultBits);
      return Unit.INSTANCE;
   }
}
