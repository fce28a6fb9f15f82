/*
 * Defers one of three composable calls until a Composer is supplied. The constructor used fixes
 * kind and stores its arguments in shared generic slots. invoke casts those slots back and calls
 * LibraryItemKt.LibraryItem for kind 0, LayoutHelper.ContentLayout for kind 1, or the Material3
 * ButtonKt.Button for any other kind, taking its first argument as the Composer. On each path the
 * stored changed bits go through RecomposeScopeImplKt.updateChangedFlags with bit 1 set, and the
 * second bits word is passed on as is. The slot types must match the kind, or the casts throw
 * ClassCastException.
 */
package app.billing.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;

import app.home.guide.HomeGuideController;
import app.ui.LayoutHelper;
import app.ui.PageState;

import com.melnelia.shared.data.model.LibraryData;

import composables.AnimatedContentFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {

    // 0: library item, 1: content layout, otherwise: button.
    public final int kind;

    /**
     * Passed as the modifier argument in all three calls, at the position each callee expects it.
     */
    public final Modifier modifier;

    /**
     * Kind 0 holds the LibraryData here, kind 1 the PageState, and kind 2 the click Function0.
     */
    public final Object primary;

    /**
     * Kind 0 holds the Rect here, kind 1 the Function0, and kind 2 the Shape.
     */
    public final Object secondary;

    public final boolean enabled;

    /**
     * first to fourth hold, in order: for kind 0 the HomeGuideController, the
     * MutableInteractionSource and two Function1 callbacks; for kind 1 three
     * AnimatedContentFunction values and a ComposableLambdaImpl; for kind 2 the ButtonColors,
     * ButtonElevation, PaddingValues and the AnimatedContentFunction content.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Changed-flags word for the callee; invoke ORs in 1 before calling updateChangedFlags, so the
     * value it is given always has its low bit set, even when this field is 0.
     */
    public final int changedBits;

    /**
     * Second flags word, passed straight through as the final argument without going through
     * updateChangedFlags.
     */
    public final int otherChangedBits;
    /**
     * Captures the arguments for a later LibraryItem call and sets kind 0.
     */
    public ComposableLambdaWrapper(LibraryData libraryData, Rect rect, Modifier modifier, boolean z, HomeGuideController homeGuideController, MutableInteractionSource mutableInteractionSource, Function1 function1, Function1 function12, int i, int i2) {
        this.kind = 0;

        this.primary = libraryData;
        this.secondary = rect;
        this.modifier = modifier;
        this.enabled = z;
        this.first = homeGuideController;
        this.second = mutableInteractionSource;
        this.third = function1;
        this.fourth = function12;
        this.changedBits = i;
        this.otherChangedBits = i2;
    }

    /**
     * Captures the arguments for a later ContentLayout call with kind 1; here the modifier comes
     * first and the PageState goes into primary.
     */
    public ComposableLambdaWrapper(Modifier modifier, PageState pageState, Function0 function0, boolean z, AnimatedContentFunction animatedContentFunction, AnimatedContentFunction animatedContentFunction2, AnimatedContentFunction animatedContentFunction3, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.kind = 1;
        this.primary = pageState;
        this.modifier = modifier;
        this.secondary = function0;
        this.enabled = z;
        this.first = animatedContentFunction;
        this.second = animatedContentFunction2;
        this.third = animatedContentFunction3;
        this.fourth = composableLambdaImpl;
        this.changedBits = i;
        this.otherChangedBits = i2;
    }

    /**
     * Captures the arguments for a later Button call with kind 2; in invoke any kind other than 0
     * or 1 takes the same path.
     */
    public ComposableLambdaWrapper(Function0 function0, Modifier modifier, boolean z, Shape shape, ButtonColors buttonColors, ButtonElevation buttonElevation, PaddingValues paddingValues, AnimatedContentFunction animatedContentFunction, int i, int i2) {
        this.kind = 2;
        this.primary = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.secondary = shape;
        this.first = buttonColors;
        this.second = buttonElevation;
        this.third = paddingValues;
        this.fourth = animatedContentFunction;
        this.changedBits = i;
        this.otherChangedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LibraryData libraryData = (LibraryData) this.primary;
                Rect rect = (Rect) this.secondary;
                HomeGuideController homeGuideController = (HomeGuideController) this.first;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.fourth;
                // The OR with 1 works on a copy of the value, so changedBits itself is never
                // altered and every later invoke starts from the same stored word.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LibraryItemKt.LibraryItem(libraryData, rect, this.modifier, this.enabled, homeGuideController, mutableInteractionSource, function1, function12, (Composer) obj, i, this.otherChangedBits);
                return unit;
            case 1:
                PageState pageState = (PageState) this.primary;
                Function0 function0 = (Function0) this.secondary;
                AnimatedContentFunction animatedContentFunction = (AnimatedContentFunction) this.first;
                AnimatedContentFunction animatedContentFunction2 = (AnimatedContentFunction) this.second;
                AnimatedContentFunction animatedContentFunction3 = (AnimatedContentFunction) this.third;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.fourth;
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LayoutHelper.ContentLayout(this.modifier, pageState, function0, this.enabled, animatedContentFunction, animatedContentFunction2, animatedContentFunction3, composableLambdaImpl, (Composer) obj, i2, this.otherChangedBits);
                return unit;
            default:
                Function0 function02 = (Function0) this.primary;
                Shape shape = (Shape) this.secondary;
                ButtonColors buttonColors = (ButtonColors) this.first;
                ButtonElevation buttonElevation = (ButtonElevation) this.second;
                PaddingValues paddingValues = (PaddingValues) this.third;
                AnimatedContentFunction animatedContentFunction4 = (AnimatedContentFunction) this.fourth;
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Two nulls are passed between the padding values and the content lambda, so those
                // two Button parameters receive null.
                ButtonKt.Button(function02, this.modifier, this.enabled, shape, buttonColors, buttonElevation, paddingValues, null, null, animatedContentFunction4, (Composer) obj, i3, this.otherChangedBits);
                return unit;
        }
    }
}
