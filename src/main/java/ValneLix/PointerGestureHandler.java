/*
 * Pointer input handler whose gesture loop is picked by caseIndex. Cases 0 and 1 run a
 * PressGestureLambda built with that same index over the MutableState target, inside a single
 * awaitPointerEventScope. Any other index casts target to HomeGuideController and runs
 * PressGestureCoroutine once per gesture. A target whose type does not match its index fails with
 * ClassCastException when invoke runs.
 */
package ValneLix;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import app.draw.PressGestureCoroutine;
import app.home.guide.HomeGuideController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PointerGestureHandler implements PointerInputEventHandler {
   /**
    * A MutableState for cases 0 and 1, or a HomeGuideController for any other caseIndex.
    */
   public final Object target;
   public final int caseIndex;

   public PointerGestureHandler(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   // Returns Unit once the gesture handling finished, or the suspension marker while it is suspended.
   @Override
   public Object invoke(PointerInputScope scope, Continuation continuation) {
      switch(this.caseIndex) {
         case 0: {
            Object result = scope.awaitPointerEventScope(new PressGestureLambda(0, (MutableState)this.target, null), continuation);
            // COROUTINE_SUSPENDED must go back unchanged so the caller's continuation is resumed
            // later. Any other value the block returns is discarded.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         case 1: {
            Object result = scope.awaitPointerEventScope(new PressGestureLambda(1, (MutableState)this.target, null), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         default: {
            // awaitEachGesture runs the block again after each gesture ends, so this branch keeps
            // handling presses while the pointer input coroutine stays active.
            Object result = ForEachGestureKt.awaitEachGesture(scope, new PressGestureCoroutine((HomeGuideController)this.target, null, 2), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
      }
   }
}
