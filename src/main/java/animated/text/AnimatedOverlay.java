package animated.text;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.color.download.ScreenContentLambda;
import app.dispatch.LambdaDispatcher;
import app.draw.TransitionPresets;
import app.ui.state.StateObserverEffect;
import destination.DestinationScreen;
import viewmodel.ViewModelRegistry;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class AnimatedOverlay {
   /**
    * Resolves the DestinationScreen, keeps the current overlay state across recompositions and
    * renders that state.
    */
   public static final void observeState(Composer composer, int defaultBits) {
      ComposerImpl composerImpl = composer.I1iIIilLII1ii(1670198236);
      if (composerImpl.Il1iIlL1L(1 & defaultBits, defaultBits != 0)) {
         Object cacheKey = composerImpl.IiIIL11IIlL1l();
         Composer$Companion$Empty$1 factory = Composer.Companion.i1lLLiILI;
         // The slot holds the empty sentinel only on first composition, so this factory is built
         // once and then reused.
         if (cacheKey == factory) {
            cacheKey = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.i1iL1ILlll1lL_2(15);
            composerImpl.Il1LL1lLLIl(cacheKey);
         }
         Function0 action = (Function0) cacheKey;
         LinkedHashMap linkedHashMap = ViewModelRegistry.registry;
         DestinationScreen value = (DestinationScreen) ViewModelRegistry.getOrCreate(Reflection.getOrCreateKotlinClass(DestinationScreen.class), action);

         cacheKey = composerImpl.IiIIL11IIlL1l();
         // The state starts as IdleState and is created only once. Later values come through
         // StateObserverEffect.
         if (cacheKey == factory) {
            cacheKey = SnapshotStateKt.ILill1111LIIi(IdleState.instance);
            composerImpl.Il1LL1lLLIl((Object) cacheKey);
         }
         MutableState stateValue = (MutableState) cacheKey;

         Unit blockArgument = Unit.i1lLLiILI;
         boolean invalidated = composerImpl.I1ilLlllLLLL(value);
         cacheKey = composerImpl.IiIIL11IIlL1l();
         // The effect block is rebuilt on first composition or when value differs from the
         // previous one. The effect itself is keyed on Unit.
         if (invalidated || cacheKey == factory) {
            cacheKey = new StateObserverEffect(value, stateValue, null, 28);
            composerImpl.Il1LL1lLLIl((Object) cacheKey);
         }
         EffectsKt.iilLiILi(composerImpl, blockArgument, (Function2) cacheKey);

         AnimatedOverlay.showOverlay((OverlayState) stateValue.getValue(), composerImpl, 0);
      } else {
         composerImpl.Ill1L1lILi1();
      }
      // Stores a restart callback carrying the same defaultBits, so this function can be
      // recomposed on its own.
      RecomposeScopeImpl recompositionTracker = composerImpl.Ii1L1li1IILi1();
      if (recompositionTracker != null) {
         recompositionTracker.IlLL11iiiIlLL = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(defaultBits, 2);
      }
   }

   public static final void showOverlay(OverlayState currentState, Composer composer, int defaultBits) {
      ComposerImpl composerImpl = composer.I1iIIilLII1ii(-1455406221);
      // Either 4 or 2 is ORed into the caller's bits, depending on the I11iLlLIiIi1l check on
      // currentState.
      int bitmask = (composerImpl.I11iLlLIiIi1l(currentState) ? 4 : 2) | defaultBits;
      if (composerImpl.Il1iIlL1L(bitmask & 1, (bitmask & 3) != 2)) {
         // Visible only while currentState is a ShowingMessage. The enter and exit presets animate
         // the switch to or from any other state.
         AnimatedVisibilityKt.IIILLlIi1IilI(currentState instanceof ShowingMessage, null, TransitionPresets.enterWithDelay(0, 7), TransitionPresets.exitTween(7), null, ComposableLambdaKt.IIILLlIi1IilI(-1624791989, composerImpl, new ScreenContentLambda(currentState, 6)), composerImpl, 196608, 18);
      } else {
         composerImpl.Ill1L1lILi1();
      }
      // Stores a restart callback holding defaultBits and currentState, so a recomposition reuses
      // both.
      RecomposeScopeImpl recompositionTracker = composerImpl.Ii1L1li1IILi1();
      if (recompositionTracker != null) {
         recompositionTracker.IlLL11iiiIlLL = new LambdaDispatcher(defaultBits, 25, currentState);
      }
   }
}
