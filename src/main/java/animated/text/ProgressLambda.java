/*
 * Composable block whose only call-time input is the Composer; the int argument is read and
 * dropped.
 */
package animated.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to ProgressViewsKt.ProgressStatus with the captured arguments in constructor order.
 */
public final class ProgressLambda implements Function2 {
   /**
    * Passed straight through as the first argument of ProgressStatus.
    */
   public final int kind;
   public final boolean enabled;

   public final Modifier modifier;

   public final float size;

   /**
    * invoke ORs in 1 before updateChangedFlags, so the mask ProgressStatus receives always has its
    * low bit set.
    */
   public final int changedBits;

   public ProgressLambda(int kind, boolean enabled, Modifier modifier, float size, int changedBits) {
      this.kind = kind;
      this.enabled = enabled;
      this.modifier = modifier;
      this.size = size;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      ((Integer) obj2).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
      int kind = this.kind;
      boolean enabled = this.enabled;
      Modifier modifier = this.modifier;
      float size = this.size;
      ProgressViewsKt.ProgressStatus(kind, enabled, modifier, size, composer, changed);

      return Unit.INSTANCE;
   }
}
