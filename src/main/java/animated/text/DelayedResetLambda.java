/*
 * Coroutine body, run with a ColorStateHolders.ColorStateHolder as its receiver scope, that starts
 * two sibling jobs in that scope. A ScreenTask gets the duration and the timeout callback, and an
 * AnimatedClipEffect gets the visibility state. The body waits for neither job and finishes at
 * once with Unit.
 */
package animated.text;

import app.ui.progress.AnimatedClipEffect;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DelayedResetLambda extends SuspendFunctions.SuspendLambdaBase implements Function2 {
   /**
    * Receiver scope stored by create; invokeSuspend casts it to
    * ColorStateHolders.ColorStateHolder, so it must be set before the body runs.
    */
   public Object coroutineScope;

   public final long durationMillis;

   public final Function0 onTimeout;

   public final MutableState visibleState;

   public DelayedResetLambda(long durationMillis, Function0 onTimeout, MutableState visibleState, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.durationMillis = durationMillis;
      this.onTimeout = onTimeout;
      this.visibleState = visibleState;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      long durationMillis = this.durationMillis;
      Function0 onTimeout = this.onTimeout;
      MutableState visibleState = this.visibleState;
      // Each start gets a fresh copy holding the same captured values, so separate runs never
      // share the coroutineScope field.
      DelayedResetLambda copy = new DelayedResetLambda(durationMillis, onTimeout, visibleState, continuation);
      copy.coroutineScope = obj;
      return copy;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      ColorStateHolders.ColorStateHolder scopeArgument = (ColorStateHolders.ColorStateHolder) obj;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
      return ((DelayedResetLambda) create(scopeArgument, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      ColorStateHolders.ColorStateHolder scope = (ColorStateHolders.ColorStateHolder) coroutineScope;
      CoroutineIntrinsics.CoroutineSingletons coroutinesingletons = CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure result, before either job is
      // launched.
      ResultKt.throwOnFailure(obj);
      Function0 onTimeout = this.onTimeout;
      long durationMillis = this.durationMillis;
      ColorStateHolders.EffectLauncher.launch(scope, null, null, new ScreenTask(durationMillis, onTimeout, null, 0), 3);
      MutableState visibleState = this.visibleState;
      ColorStateHolders.EffectLauncher.launch(scope, null, null, new AnimatedClipEffect(visibleState, null, 2), 3);
      return Unit.INSTANCE;
   }
}
