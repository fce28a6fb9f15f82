/*
 * Composable block with three behaviours chosen by kind. Kinds 0 and 1 both draw
 * AnimatedTextKt.AnimatedText from a string, a text colour, a style and a background, using a
 * fixed changed mask. Any other kind, which the second constructor sets to 2, wraps a content
 * lambda in SurfaceKt.i1lLLiILI and honours the caller's skip flags.
 */
package animated.text;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSurfaceLambda implements Function2 {
   public final int kind;

   /**
    * Holds a String for kinds 0 and 1 and a Modifier otherwise; style likewise holds a TextStyle
    * or a ComposableLambdaImpl, so kind must match the constructor used or the casts in invoke
    * throw ClassCastException.
    */
   public final Object content;

   public final long color;
   public final Object style;

   public final long background;

   /**
    * Meant for kinds 0 and 1; the kind argument is stored as given.
    */
   public TextSurfaceLambda(String string, long color, TextStyle textStyle, long background, int defaultBits, int kind) {
      this.kind = kind;
      this.content = string;
      this.color = color;
      this.style = textStyle;
      this.background = background;
   }

   public TextSurfaceLambda(Modifier modifier, long j, long j2, ComposableLambdaImpl composableLambdaImpl) {
      this.kind = 2;
      this.content = modifier;
      this.color = j;
      this.background = j2;
      this.style = composableLambdaImpl;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (kind) {
         case 0: {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(49);
            String text = (String) content;
            TextStyle textStyle = (TextStyle) style;
            long color = this.color;
            long background = this.background;
            AnimatedTextKt.AnimatedText(text, color, textStyle, background, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(49);
            String text = (String) content;
            TextStyle textStyle = (TextStyle) style;
            long color = this.color;
            long background = this.background;
            AnimatedTextKt.AnimatedText(text, color, textStyle, background, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // Reads the caller's int: when its low two bits equal 2 and the composer can skip, the
            // group is skipped; any other value, such as 0 or one with the low bit set, draws the
            // surface.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
               Modifier modifier = (Modifier) content;
               long j = this.color;
               long j2 = this.background;
               ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) style;
               SurfaceKt.i1lLLiILI(modifier, null, j, j2, 0.0f, 0.0f, composableLambdaImpl, composer, 0, 114);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
