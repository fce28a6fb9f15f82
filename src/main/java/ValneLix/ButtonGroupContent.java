/*
 * Captures the arguments of one ActionButtonsRow call so the Compose runtime can replay it later
 * as a two-argument composable lambda. Each invoke forwards every stored field unchanged, together
 * with the composer it receives.
 */
package ValneLix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonGroupContent implements Function2 {
   public final boolean enabled;
   public final boolean selected;
   public final Function0 onDismiss;
   public final Modifier modifier;
   public final Function1 content;
   public final Function0 onClick;
   public final Function0 onLongClick;

   public ButtonGroupContent(Modifier modifier, boolean enabled, boolean selected, Function0 onClick, Function0 onLongClick, Function0 onDismiss, Function1 content, int $changed) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDismiss = onDismiss;
      this.content = content;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Changed flags are rebuilt from 1 on every replay and the second invoke argument is
      // ignored. Bit 1 asks ActionButtonsRow to run its body rather than skip it.
      int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
      InteractionButtonsKt.ActionButtonsRow(this.modifier, this.enabled, this.selected, this.onClick, this.onLongClick, this.onDismiss, this.content, (Composer)composer, $changed);
      return Unit.INSTANCE;
   }
}
