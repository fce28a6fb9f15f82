/*
 * Restartable composable block that calls one of three title-bar or button composables with a
 * captured label and click action, chosen by kind.
 */
package animated.text;

import app.ui.question.QuestionButton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
   public final int kind;
   public final String label;

   public final Function0 onClick;

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      ((Integer) obj2).intValue();
      // kind 0 selects VectorTitleBar, 1 ThemedTitleBar, and any other value QuestionButton.show;
      // each branch runs a fixed mask through updateChangedFlags and ignores the int argument from
      // the caller.
      switch (kind) {
         case 0: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(49);
            String text = this.label;
            Function0 action = this.onClick;
            BackNavigationBarKtKt.VectorTitleBar(text, action, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(55);
            String text = this.label;
            Function0 action = this.onClick;
            BackNavigationBarKtKt.ThemedTitleBar(text, action, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            String text = this.label;
            Function0 action = this.onClick;
            QuestionButton.show(text, action, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * kind is fixed at construction, so one instance always renders the same composable.
    */
   public ButtonLambda(String label, Function0 onClick, int defaultBits, int kind) {
      this.kind = kind;
      this.label = label;
      this.onClick = onClick;
   }
}
