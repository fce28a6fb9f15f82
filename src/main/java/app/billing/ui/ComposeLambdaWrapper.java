/*
 * Stores three captured objects, an int and a case selector. When the Compose runtime calls it
 * with a Composer and a changed-flags int, it runs one of fourteen composable calls chosen by
 * caseIndex. Each constructor sets the selector and the captures once, and the fields are final,
 * so an instance always replays the same call. The int field is read in two ways: cases 2 to 10
 * fold it into the changed flags, while cases 0, 1, 11, 12 and the default pass it as an ordinary
 * argument. Only cases 11 and 12 use the incoming int.
 */
package app.billing.ui;

import android.view.View;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;

import app.home.guide.ComposeStateHolder;
import app.render.ColorListHolder;
import app.sheet.ColorContentHolder;
import app.ui.state2.ListStateHolder;

import com.melnelia.shared.bean.CategoryBean;
import com.melnelia.shared.bean.ColorBean;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.k;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * The roles of the three captures depend on caseIndex. invoke casts each capture to the type
     * its branch expects, so a capture that does not match that type throws ClassCastException.
     */
    public final Object captured;
    public final Object capturedB;
    public final Object capturedC;
    /**
     * Holds either changed flags, which are OR'd with 1 before updateChangedFlags, or a plain int
     * argument such as the page index in case 12.
     */
    public final int flags;
    /**
     * Selects the switch branch. Values 0 to 12 pick explicit cases, and any other value,
     * including 13 or a negative number, falls through to the ColorSheet branch.
     */
    public final int caseIndex;

    /**
     * General constructor with the selector as the last argument. The caller must pair the
     * captures with the types that the chosen branch casts them to.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.captured = obj;
        this.flags = i;
        this.capturedB = obj2;
        this.capturedC = obj3;
    }

    // The second int argument is not used.
    public ComposeLambdaWrapper(int i, int i2, int i3, Object obj, Object obj2, Object obj3) {
        this.caseIndex = i3;
        this.captured = obj;
        this.flags = i;
        this.capturedB = obj2;
        this.capturedC = obj3;
    }

    // Dispatches to the composable call selected by caseIndex.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Branches that ignore the incoming int still unbox it, so a null second argument
                // throws NullPointerException before the call is made.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes a fixed 1 as the changed flags because flags is used here as the page
                // argument to renderCategoryPage.
                CategoryPageScreen.renderCategoryPage((PagerState) this.captured, this.flags, (CategoryBean) this.capturedB, (ComposeStateHolder.HomeGuideController) this.capturedC, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here flags is passed as the trailing int after the changed flags, not as part of
                // them.
                ContextMenuUiKt.i1iL1ILlll1lL((Modifier) this.captured, (ContextMenuColors) this.capturedB, (Function1) this.capturedC, composer2, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 into flags before updateChangedFlags sets bit 0. Bit 0 makes the
                // restarted composable run even when its arguments look unchanged, and the same
                // pattern repeats through case 9.
                ContextMenuUiKt.i1lLLiILI((ContextMenuColors) this.captured, (Modifier) this.capturedB, (ComposableLambdaImpl) this.capturedC, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The literal false and the trailing 4 are fixed arguments that do not come from
                // the captures.
                BoxWithConstraintsKt.BoxWithConstraints((Modifier) this.captured, (Alignment) this.capturedB, false, (ComposeFunctions.AnimatedContentFunction) this.capturedC, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                DefaultTextContextMenuDropdownProvider_androidKt.IIILLlIi1IilI((TextContextMenuSession) this.captured, (TextContextMenuDataProvider) this.capturedB, (Function0) this.capturedC, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                BasicTextContextMenuProviderKt.i1lLLiILI((Modifier) this.captured, (ProvidableCompositionLocal) this.capturedB, (ComposableLambdaImpl) this.capturedC, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                AndroidSelectionHandles_androidKt.HandlePopup((OffsetProvider) this.captured, (Alignment) this.capturedB, (ComposableLambdaImpl) this.capturedC, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ExposedDropdownMenu_androidKt.i1iL1ILlll1lL((View) this.captured, (Density) this.capturedB, (Function0) this.capturedC, composer8, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                SnackbarHostKt.i1iL1ILlll1lL((SnackbarHostState) this.captured, (Modifier) this.capturedB, (ComposeFunctions.AnimatedContentFunction) this.capturedC, composer9, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                BasicTooltipKt.IIILLlIi1IilI((TooltipState) this.captured, (MutableState) this.capturedB, (ComposableLambdaImpl) this.capturedC, composer10, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                // Unlike the other branches, bit 0 is OR'd in after updateChangedFlags rather than
                // before. The captured lambda itself is invoked, with the other two captures as
                // its arguments.
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ComposableLambdaImpl) this.captured).invoke(this.capturedB, this.capturedC, composer11, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 11:
                // Returns whatever k.a returns rather than Unit, and hands it the raw Composer and
                // the incoming int unchanged.
                return k.a((String) this.captured, (ContentScale) this.capturedB, (Modifier) this.capturedC, this.flags, (Composer) obj, (Integer) obj2);
            case 12:
                Composer composer12 = (Composer) obj;
                // Example: intValue 2 gives (2 & 3) == 2, so the first argument is false and bit 0
                // is clear, which lets the composer skip. Low bits of 0, 1 or 3 make the first
                // argument true, so the body runs.
                int intValue = (Integer) obj2;
                if (composer12.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reading the state value during composition ties this scope to it, so a new
                    // categoryList reruns this branch. The list must have an element at index
                    // flags, or get throws IndexOutOfBoundsException.
                    List list = ((ListStateHolder.MainUiState) ((MutableState) this.capturedB).getValue()).categoryList;
                    CategoryPageScreen.renderCategoryPage((PagerState) this.captured, this.flags, (CategoryBean) list.get(this.flags), (ComposeStateHolder.HomeGuideController) this.capturedC, composer12, 0);
                } else {
                    // Skipping keeps the previous output for this group instead of rendering the
                    // page again.
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes a fixed changed-flags constant regardless of the stored flags, which goes
                // to ColorSheet as its int argument instead.
                ColorContentHolder.ColorSheetKt.ColorSheet((ColorListHolder.SheetHostState) this.captured, this.flags, (ColorBean) this.capturedB, (ComposableLambdaImpl) this.capturedC, composer13, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects case 12. The int i serves both as the page argument and as the position read from
     * categoryList.
     */
    public ComposeLambdaWrapper(PagerState pagerState, int i, MutableState mutableState, ComposeStateHolder.HomeGuideController controller) {
        this.caseIndex = 12;
        this.captured = pagerState;
        this.flags = i;
        this.capturedB = mutableState;
        this.capturedC = controller;
    }

    /**
     * Selects case 9. The int i becomes flags and is OR'd with 1 into the changed flags when
     * invoke runs.
     */
    public ComposeLambdaWrapper(TooltipState tooltipState, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.caseIndex = 9;
        this.captured = tooltipState;
        this.capturedB = mutableState;
        this.capturedC = composableLambdaImpl;
        this.flags = i;
    }

    // The first int argument is not used.
    public ComposeLambdaWrapper(Modifier modifier, ContextMenuColors contextMenuColors, Function1 function1, int i, int i2) {
        this.caseIndex = 1;
        this.captured = modifier;
        this.capturedB = contextMenuColors;
        this.capturedC = function1;
        this.flags = i2;
    }
}
