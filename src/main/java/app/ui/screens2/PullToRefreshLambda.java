/*
 * Adapts two composable calls to the Function2 (composer, changed) shape that Compose restart
 * lambdas use. The constructor chosen fixes both the variant and what content holds. The first
 * constructor stores PullToRefreshDefaults and selects variant 1, and the second stores a
 * ComposableLambdaImpl and selects variant 0. On invoke, variant 0 draws
 * NavigationUi.NavBarSurface from the stored modifier, two longs, float and lambda. Any other
 * variant passes the same values to i1lLLiILI on the stored defaults.
 */
package app.ui.screens2;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshLambda implements Function2 {
    public final int variant;
    /**
     * Its runtime type must match the variant, because invoke casts it without checking.
     */
    public final Object content;
    public final Modifier modifier;
    public final long longValue1;
    public final long longValue2;
    public final float floatValue;

    /**
     * The variant is always set to 1 here, whatever variantArg holds.
     */
    public PullToRefreshLambda(PullToRefreshDefaults defaults, Modifier modifier, long longValue1, long longValue2, float floatValue, int variantArg) {
        this.variant = 1;
        this.content = defaults;
        this.modifier = modifier;
        this.longValue1 = longValue1;
        this.longValue2 = longValue2;
        this.floatValue = floatValue;
    }

    /**
     * The variant is always set to 0 here, whatever variantArg holds.
     */
    public PullToRefreshLambda(Modifier modifier, long longValue1, long longValue2, float floatValue, ComposableLambdaImpl impl, int variantArg) {
        this.variant = 0;
        this.modifier = modifier;
        this.longValue1 = longValue1;
        this.longValue2 = longValue2;
        this.floatValue = floatValue;
        this.content = impl;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        Object content = this.content;
        switch (variant) {
            case 0: {
                ComposableLambdaImpl impl = (ComposableLambdaImpl) content;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The flags come from a fixed value instead of from changedValue, so the caller's
                // changed bits are not forwarded.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24583);
                NavigationUi.NavBarSurface(modifier, longValue1, longValue2, floatValue, impl, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                PullToRefreshDefaults defaults = (PullToRefreshDefaults) content;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.INSTANCE;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
                defaults.i1lLLiILI(modifier, longValue1, longValue2, floatValue, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
