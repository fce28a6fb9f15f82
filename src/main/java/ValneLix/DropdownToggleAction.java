/*
 * One click callback with two behaviours, chosen by which constructor ran and recorded in
 * caseIndex. Both branches call onChange with a Boolean and write to the shared MutableState, but
 * in opposite order.
 */
package ValneLix;

import androidx.compose.material3.ExposedDropdownMenuAnchorType;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DropdownToggleAction implements Function0 {
   public final boolean value;
   public final Function1 onChange;
   public final MutableState state;
   public final int caseIndex;

   /**
    * Case 0 reports value as given to onChange, then sets state to TRUE.
    */
   public DropdownToggleAction(Function1 onChange, boolean value, MutableState state) {
      this.caseIndex = 0;
      this.onChange = onChange;
      this.value = value;
      this.state = state;
   }

   /**
    * Case 1 keeps expanded as state and reports the negation of enabled, so enabled true yields
    * onChange(false).
    */
   public DropdownToggleAction(MutableState expanded, Function1 onAutoMirrorChange, boolean enabled) {
      this.caseIndex = 1;
      this.state = expanded;
      this.onChange = onAutoMirrorChange;
      this.value = enabled;
   }

   @Override
   public Object invoke() {
      switch(this.caseIndex) {
         case 0:
            this.onChange.invoke(Boolean.valueOf(this.value));
            this.state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         default:
            // In this branch the state write happens before onChange runs.
            this.state.setValue(new ExposedDropdownMenuAnchorType());
            this.onChange.invoke(Boolean.valueOf(!this.value));
            return Unit.INSTANCE;
      }
   }
}
