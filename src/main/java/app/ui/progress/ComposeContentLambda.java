/*
 * Packs several unrelated composable calls into one Function2 of composer and changed int, with
 * caseId choosing the branch. Each constructor stores its arguments in the six shared Object
 * fields in its own arrangement, and invoke casts them back per case. Cases 0, 1 and 3 forward
 * straight to another composable. Case 2 remembers two callbacks and draws a rating header. The
 * default case builds a column node holding category tabs and pager content.
 */
package app.ui.progress;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import java.util.Collection;
import java.util.List;

import app.billing.plans.ProductListKt;
import app.billing.ui.CategoryTabBar;
import app.data.color.ColorDetail;
import app.draw.ClickableModifiersKt;
import app.feedback.ListItemLambda;
import app.feedback.StarRatingComponents;
import app.feedback.ToggleAction;
import app.gallery.ui.ComposeScreenLambda;
import app.library.ui2.PagerConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * Fixed by the constructor; invoke's casts for each case depend on the field layout that
     * matching constructor used, so the two must change together.
     */
    public final int caseId;
    /**
     * The six Object fields carry different types per case, such as ColorDetail in case 1,
     * ScopeHolder in case 2 and a List in case 4.
     */
    public final Object payload;
    public final Object extra;
    public final Object content;
    public final Object onClick;
    public final Object callback;
    public final Object action;

    /**
     * Always yields case 1, and the trailing int is not stored.
     */
    public ComposeContentLambda(ColorDetail colorDetail, ProgressStates.LoadState loadState, Function2 function2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.caseId = 1;
        this.payload = colorDetail;
        this.extra = loadState;
        this.content = function2;
        this.onClick = function0;
        this.callback = function02;
        this.action = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // Cases 0, 1 and 3 pass flags derived from a fixed constant through
                // updateChangedFlags instead of the incoming int, so the callee's change checks
                // get the same starting flags on every call.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                OnboardingOverlay.GuideOverlay((ProgressStates.GuideType) this.payload, (Function0) this.onClick, (Function0) this.callback, (Function0) this.action, (Function0) this.extra, (Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(3505));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TreasureBoxDialogKt.TreasureBoxDialog((ColorDetail) this.payload, (ProgressStates.LoadState) this.extra, (Function2) this.content, (Function0) this.onClick, (Function0) this.callback, (Function0) this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Case 2 runs only when the composer says it must. Otherwise skipToGroupEnd reuses
                // the previous output.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reading the IntState inside composition subscribes this group, so a new int
                    // value triggers recomposition of this case.
                    int intValue2 = ((IntState) this.action).getIntValue();
                    // The non-short-circuit | makes both changed calls run every time. Each call
                    // consumes a slot, and skipping one would shift every later slot read.
                    boolean itemChanged = composer3.changedInstance((ScopeHolder) this.payload) | composer3.changed((Function1) this.callback);
                    Object remembered = composer3.rememberedValue();
                    // The ListItemLambda is rebuilt only when the ScopeHolder instance or the
                    // Function1 changes. Otherwise the remembered one is reused, which keeps its
                    // identity stable for RatingHeader.
                    if (itemChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ListItemLambda((ScopeHolder) this.payload, (MutableIntState) this.action, (Function1) this.callback, (MutableState) this.extra, (MutableState) this.content, 0);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    // The remember calls read slots in order, so this second remember must stay
                    // after the first. ToggleAction is keyed only on onClick, and it captures the
                    // same extra and content states as the ListItemLambda.
                    boolean clickChanged = composer3.changed((Function0) this.onClick);
                    Object remembered2 = composer3.rememberedValue();
                    if (clickChanged || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ToggleAction((Function0) this.onClick, (MutableState) this.extra, (MutableState) this.content);
                        composer3.updateRememberedValue(remembered2);
                    }
                    StarRatingComponents.RatingHeader(intValue2, function1, (Function0) remembered2, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ProductListKt.ProductGrid((String) this.payload, (String) this.onClick, (String) this.callback, (String) this.action, (Modifier) this.extra, (Function1) this.content, composer4, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // The payload is treated as a Collection for the emptiness test and later as a
                // List, so it must be a List.
                if (composer5.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (((Collection) this.payload).isEmpty()) {
                        // An empty list gets an empty group under its own key. Using a different
                        // key from the non-empty branch keeps the two branches' slots apart when
                        // the list switches between empty and filled.
                        composer5.startReplaceGroup(379402200);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(378265337);
                        // The column ignores indication via withoutIndication and fills the
                        // available size, and it stacks children from the top, aligned to the
                        // start.
                        Modifier modifier = ClickableModifiersKt.withoutIndication(Modifier.Companion).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                        ColumnMeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                        int hashCode = Long.hashCode(Long.valueOf(composer5.getCompositeKeyHashCode()));
                        PersistentCompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer5, modifier);
                        Function0 function0 = ComposeUiNode.Companion.getConstructor();
                        // Without an applier no node can be created, so invalidApplier is called
                        // before any node work.
                        if (composer5.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // A new node is created only while inserting, and on recomposition the
                        // existing one is reused. The four guarded blocks that follow push the
                        // measure policy, composition locals, key hash and modifier to the node
                        // only when inserting or when the remembered value differs.
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(function0);
                        } else {
                            composer5.useNode();
                        }
                        { if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), policy)) { composer5.updateRememberedValue(policy); composer5.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy()); } };
                        { if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), localMap)) { composer5.updateRememberedValue(localMap); composer5.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); } };
                        { if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(hashCode))) { composer5.updateRememberedValue(Integer.valueOf(hashCode)); composer5.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); } };
                        { if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), materialized)) { composer5.updateRememberedValue(materialized); composer5.apply(materialized, ComposeUiNode.Companion.getSetModifier()); } };
                        List list = (List) this.payload;
                        // The tab callback is rebuilt only when the list instance changes. A list
                        // mutated in place under the same reference keeps the old callback.
                        boolean listChanged = composer5.changedInstance(list);
                        Object remembered3 = composer5.rememberedValue();
                        if (listChanged || remembered3 == Composer.Companion.getEmpty()) {
                            remembered3 = new androidx.compose.material3.carousel.i1lLLiILI_2(list, 2);
                            composer5.updateRememberedValue(remembered3);
                        }
                        // The same PagerState goes to the tabs and, through ComposeScreenLambda,
                        // to the provided content, so both follow one page position.
                        CategoryTabBar.renderCategoryTabs((PagerState) this.onClick, (Function0) remembered3, composer5, 0);
                        // The PagerConfig is supplied as a composition local around the
                        // ComposeScreenLambda content, which also receives the ViewConfiguration,
                        // the MutableState and the HomeGuideController.
                        CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.ILIi1L11I1l.i1iL1ILlll1lL((PagerConfig) this.callback), ComposableLambdaKt.composableLambda(composer5, -235009157, true, new ComposeScreenLambda(9, (PagerState) this.onClick, (ViewConfiguration) this.action, (MutableState) this.extra, (HomeGuideController) this.content)), composer5, 56);
                        // endNode closes the node opened by startReusableNode and must come before
                        // endReplaceGroup to keep groups nested.
                        composer5.endNode();
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Always yields case 2. The states stored here are what case 2 hands to both remembered
     * lambdas.
     */
    public ComposeContentLambda(ScopeHolder scopeHolder, Function1 function1, Function0 function0, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2) {
        this.caseId = 2;
        this.payload = scopeHolder;
        this.callback = function1;
        this.onClick = function0;
        this.action = mutableIntState;
        this.extra = mutableState;
        this.content = mutableState2;
    }

    /**
     * The case comes from the last argument, while the int before it is not stored. For example,
     * passing 3 routes invoke to ProductGrid, which reads the first four values as Strings and the
     * fifth as a Modifier.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, ExceptionFactory.ContextMenuHolder contextMenuHolder, int i, int i2) {
        this.caseId = i2;
        this.payload = obj;
        this.onClick = obj2;
        this.callback = obj3;
        this.action = obj4;
        this.extra = obj5;
        this.content = contextMenuHolder;
    }

    /**
     * Always yields case 4, the column with category tabs.
     */
    public ComposeContentLambda(List list, PagerState pagerState, PagerConfig pagerConfig, ViewConfiguration viewConfiguration, MutableState mutableState, HomeGuideController homeGuideController) {
        this.caseId = 4;
        this.payload = list;
        this.onClick = pagerState;
        this.callback = pagerConfig;
        this.action = viewConfiguration;
        this.extra = mutableState;
        this.content = homeGuideController;
    }
}
