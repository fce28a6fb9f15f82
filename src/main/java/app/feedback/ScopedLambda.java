/*
 * Packs a receiver, an extra argument and an int code into one Function2 over a Composer and an
 * Integer, so many different composable calls can share a single class. The kind field picks the
 * call in invoke. The calls cover rating headers, a grid scroll-to-top effect, lazy and pager
 * items, text style and CompositionLocal providers, title bars, scene and grid rendering, and
 * shared-transition content. Most cases use the Integer only for a null check and build the
 * changed mask from code; cases 3 and 9 read it.
 */
package app.feedback;

import app.billing.ui.CategoryPageScreen;
import grid.GridBlock;
import scene.SceneRenderer;
import app.mellatia.Scene;
import app.transition.SharedTransitionKt;
import animated.text.BackNavigationBarKtKt;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.z;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedLambda implements Function2 {

    /**
     * Selects the branch in invoke; any value above 13 falls into the AnimatedVisibilityContent
     * branch.
     */
    public final int kind;
    /**
     * Cast in invoke to the type its kind expects, so a kind paired with the wrong target fails
     * with ClassCastException when invoked, not when constructed.
     */
    public final Object target;
    /**
     * Usually the caller's changed mask, which most cases pass through updateChangedFlags with bit
     * 0 set; for kinds 0, 1, 3 and 4 it is passed to the callee as an ordinary argument instead.
     */
    public final int code;
    /**
     * Second operand, cast per kind to a callback, a MutableIntState, an item key, a content
     * lambda or a Modifier.
     */
    public final Object extra;

    /**
     * Kind is taken from i2; code, target and extra are stored as given.
     */
    public ScopedLambda(int code, int i, int i2, Object target, Object extra) {
        this.kind = i2;
        this.target = target;
        this.code = code;
        this.extra = extra;
    }

    /**
     * Always builds kind 3, the LazyLayoutItemProvider item call.
     */
    public ScopedLambda(int code, LazyLayoutItemProvider receiver, Object obj2) {
        this.kind = 3;
        this.target = receiver;
        this.code = code;
        this.extra = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1 onBack = (Function1) this.target;
                Function0 onClearAll = (Function0) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StarRatingComponents.RatingHeader(this.code, onBack, onClearAll, composer, changed);
                return Unit.INSTANCE;
            case 1:
                LazyGridState lazyGridState = (LazyGridState) this.target;
                MutableIntState mutableIntState = (MutableIntState) this.extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The constant mask is passed as is, and code here is the second argument of
                // scrollToTopEffect rather than a mask.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(385);
                CategoryPageScreen.scrollToTopEffect(lazyGridState, this.code, mutableIntState, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Transition transition = (Transition) this.target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                Object obj3 = this.extra;
                transition.i1lLLiILI(obj3, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) this.target;
                Composer composer4 = (Composer) obj;
                int flags = (Integer) obj2;
                // Trace: flags 2 gives (2 & 3) == 2, so false; flags 0, 1 or 3 give true; bit 0 is
                // passed separately as i2.
                boolean parametersChanged = (flags & 3) != 2;
                int i2 = flags & 1;
                // When the composer's check returns true, the item at index code is composed with
                // a zero mask; otherwise skipToGroupEnd skips the group so its earlier output
                // stays in place.
                if (composer4.Il1iIlL1L(i2, parametersChanged)) {
                    lazyLayoutItemProvider.Item(this.code, this.extra, composer4, 0);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider = (PagerLazyLayoutItemProvider) this.target;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike case 3, the pager item is always composed, with the mask from
                // updateChangedFlags(1).
                pagerLazyLayoutItemProvider.Item(this.code, this.extra, composer5, changed4);
                return Unit.INSTANCE;
            case 5:
                int i3 = this.code;
                ((Integer) obj2).getClass();
                TextKt.ProvideTextStyle((TextStyle) this.target, (Function2) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.target, (Function2) this.extra, (Composer) obj, changed5);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                // Same as case 6, but with an array of provided values.
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) this.target, (Function2) this.extra, (Composer) obj, changed6);
                return Unit.INSTANCE;
            case 8:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.target;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set after updateChangedFlags here, not before as in the other cases.
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.code) | 1;
                composableLambdaImpl.invoke(this.extra, composer6, changed7);
                return Unit.INSTANCE;
            case 9:
                z renderer = (z) this.target;
                Function2 content = (Function2) this.extra;
                Composer composer7 = (Composer) obj;
                // The raw Integer is passed unchanged, and z.a's return value is returned in place
                // of Unit.
                int flags2 = (Integer) obj2;
                int i4 = this.code;
                return z.a(renderer, content, i4, composer7, flags2);
            case 10:
                String str = (String) this.target;
                Function0 function0 = (Function0) this.extra;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                BackNavigationBarKtKt.TitleBar(str, function0, composer8, changed9);
                return Unit.INSTANCE;
            case 11:
                Scene scene = (Scene) this.target;
                Modifier modifier = (Modifier) this.extra;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                SceneRenderer.Render(scene, modifier, composer9, changed10);
                return Unit.INSTANCE;
            case 12:
                GridBlock gridBlock = (GridBlock) this.target;
                Modifier modifier2 = (Modifier) this.extra;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                gridBlock.Content(modifier2, composer10, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 13:
                SharedTransitionScope sharedTransitionScope = (SharedTransitionScope) this.target;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.extra;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                SharedTransitionKt.SharedTransitionContent(sharedTransitionScope, composableLambdaImpl2, composer11, changed11);
                return Unit.INSTANCE;
            // Reached for kind 14 and for any other value not listed above.
            default:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) this.target;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) this.extra;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                SharedTransitionKt.AnimatedVisibilityContent(animatedVisibilityScope, composableLambdaImpl3, composer12, changed12);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0: code becomes RatingHeader's first argument, receiver the back callback and
     * callback the clear-all callback.
     */
    public ScopedLambda(int code, Function1 receiver, Function0 callback, int unused) {
        this.kind = 0;
        this.code = code;
        this.target = receiver;
        this.extra = callback;
    }

    /**
     * General form used for the remaining kinds; the caller must pair kind with receiver and
     * callback types that match its branch.
     */
    public ScopedLambda(Object receiver, Object callback, int code, int kind) {
        this.kind = kind;
        this.target = receiver;
        this.extra = callback;
        this.code = code;
    }
}
