/*
 * Drives a message overlay from screen state. observeState gets a DestinationScreen from
 * ViewModelRegistry and remembers a MutableState that starts as IdleState.instance. It hands both
 * to a StateObserverEffect launched through LaunchedEffect, and on each recomposition passes the
 * state's current value to showOverlay. showOverlay animates the overlay in while that value is a
 * ShowingMessage and out otherwise. On exit, each function registers a lambda that reruns it with
 * its flags when recomposition is requested.
 */
package animated.text;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.color.download.ScreenContentLambda;
import app.dispatch.LambdaDispatcher;
import app.draw.TransitionPresets;
import app.ui.state.StateObserverEffect;
import app.screen.DestinationScreen;
import app.state.ViewModelRegistry;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public abstract class AnimatedOverlay {
   /**
    * The low bit of defaultBits goes to shouldExecute as the force flag; with it clear and nothing
    * changed, the whole body is skipped.
    */
   public static final void observeState(Composer composer, int defaultBits) {
      Composer composerImpl = composer.startRestartGroup(1670198236);
      if (composerImpl.shouldExecute(defaultBits != 0, 1 & defaultBits)) {
         // The three rememberedValue reads below take consecutive slots in this group, so their
         // order must stay fixed; getEmpty() marks a slot never filled, and each branch fills its
         // slot on first composition.
         Object cacheKey = composerImpl.rememberedValue();
         Object factory = Composer.Companion.getEmpty();
         if (cacheKey == factory) {
            cacheKey = (Function0<DestinationScreen>) DestinationScreen::new;
            composerImpl.updateRememberedValue(cacheKey);
         }
         Function0 action = (Function0) cacheKey;
         LinkedHashMap linkedHashMap = ViewModelRegistry.viewModels;
         DestinationScreen value = (DestinationScreen) ViewModelRegistry.getOrCreate(Reflection.getOrCreateKotlinClass(DestinationScreen.class), action);

         cacheKey = composerImpl.rememberedValue();
         if (cacheKey == factory) {
            cacheKey = SnapshotStateKt.mutableStateOf(IdleState.instance, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue((Object) cacheKey);
         }
         MutableState stateValue = (MutableState) cacheKey;

         Unit blockArgument = Unit.INSTANCE;
         // The effect block is rebuilt when the DestinationScreen instance differs from the one
         // last remembered, but LaunchedEffect is keyed on Unit, so recomposition never restarts a
         // running coroutine; it is cancelled when this call leaves the composition.
         boolean invalidated = composerImpl.changedInstance(value);
         cacheKey = composerImpl.rememberedValue();
         if (invalidated || cacheKey == factory) {
            cacheKey = new StateObserverEffect(value, stateValue, null, 28);
            composerImpl.updateRememberedValue((Object) cacheKey);
         }
         EffectsKt.LaunchedEffect(blockArgument, (Function2) cacheKey, composerImpl, 0);

         AnimatedOverlay.showOverlay((OverlayState) stateValue.getValue(), composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      RecomposeScopeImpl recompositionTracker = ((RecomposeScopeImpl) composerImpl.endRestartGroup());
      if (recompositionTracker != null) {
         // OR-ing 1 into the flags sets the force bit that shouldExecute reads, so the rerun
         // executes the body.
         recompositionTracker.updateScope((c, changed) -> { observeState(c, RecomposeScopeImplKt.updateChangedFlags(defaultBits | 1)); return Unit.INSTANCE; });
      }
   }

   public static final void showOverlay(OverlayState currentState, Composer composer, int defaultBits) {
      Composer composerImpl = composer.startRestartGroup(-1455406221);
      // Worked case with defaultBits 0: a changed state gives 4, whose low two bits are 0, so the
      // body runs; an unchanged state gives 2 and the body may be skipped.
      int bitmask = (composerImpl.changed(currentState) ? 4 : 2) | defaultBits;
      if (composerImpl.shouldExecute((bitmask & 3) != 2, bitmask & 1)) {
         AnimatedVisibilityKt.AnimatedVisibility(currentState instanceof ShowingMessage, null, TransitionPresets.INSTANCE.enterWithDelay(0, 7), TransitionPresets.INSTANCE.exitTween(7), null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, -1624791989, true, new ScreenContentLambda(currentState, 6)), composerImpl, 196608, 18);
      } else {
         composerImpl.skipToGroupEnd();
      }
      RecomposeScopeImpl recompositionTracker = ((RecomposeScopeImpl) composerImpl.endRestartGroup());
      if (recompositionTracker != null) {
         recompositionTracker.updateScope((Function2) new LambdaDispatcher(defaultBits, 25, currentState));
      }
   }
}
