/*
 * Wraps one of two composables behind a single Function2 whose fields are reused by both modes.
 * Mode 0 forwards a snapshot list, three State values, a LazyListState, two callbacks and a
 * Modifier to GroupList. Mode 1 emits a full-width column node directly through the Composer. That
 * column holds a vertically draggable box with merged semantics, whose children come from the
 * thirdArg lambda, followed by the lambda in the modifier field rendered in column scope. Lambdas
 * for the graphics layer, drag-stop handling and semantics are cached in the composer's slots and
 * rebuilt only when their inputs change, and node start and end calls must stay paired in the
 * order shown.
 */
package app.ui.progress;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.animation.scroll.SharedStateHolder;
import app.coroutines.DrawerScope;
import app.gestures.DragStoppedCallback;
import app.ui.drawer.DragStoppedLambda;
import app.ui.drawer.DrawerSemanticsLambda;
import app.ui.progress.DrawerSlot;
import app.ui.progress.DrawerStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda: mode 0 renders the group list, mode 1 renders the sheet column
 * whose content area can be dragged vertically.
 */
public final class DraggableSheetContent implements Function2 {

    /**
     * Forwarded to GroupList in mode 0; in mode 1 it is wrapped in the DragStoppedLambda, which is
     * rebuilt whenever composer.changed reports a different value.
     */
    public final Function1 onChange;

    public final int mode;

    public final Function0 onDismiss;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    /**
     * Holds a Modifier in mode 0 but, in mode 1, the composable lambda emitted after the draggable
     * box; its real type depends on mode, hence Object.
     */
    public final Object modifier;

    /**
     * The touchEdge State in mode 0; in mode 1 the DrawerStateHolder whose slot supplies the
     * shared drag state and the visible-side index.
     */
    public final Object stateHolder;

    /**
     * A LazyListState in mode 0 and the DrawerScope in mode 1, where it both keys and feeds the
     * semantics lambda.
     */
    public final Object listState;

    /**
     * Mode 0 constructor: values go into the shared fields in the order invoke later casts them
     * back for GroupList.
     */
    public DraggableSheetContent(SnapshotStateList groups, State activeGroupState, State floatAnim, State touchEdge, LazyListState listState, Function1 colorPickerProvider, Function0 flagSetter, Modifier modifier, int dpSize) {
        this.mode = 0;
        this.firstArg = groups;
        this.secondArg = activeGroupState;
        this.thirdArg = floatAnim;
        this.stateHolder = touchEdge;
        this.listState = listState;
        this.onChange = colorPickerProvider;
        this.onDismiss = flagSetter;
        this.modifier = modifier;
    }

    /**
     * Mode 1 constructor: headerProvider is later called to obtain window insets, backdropContent
     * fills the draggable box, and content is emitted after it in the column.
     */
    public DraggableSheetContent(
        Function2             headerProvider,
        Animatable            sheetOffset,
        ComposableLambdaImpl  backdropContent,
        DrawerStateHolder     state,
        Function1             updateDragOffset,
        Function0             onClose,
        DrawerScope           scope,
        ComposableLambdaImpl  content
    ) {
        this.mode             = 1;
        this.firstArg         = headerProvider;
        this.secondArg        = sheetOffset;
        this.thirdArg         = backdropContent;
        this.stateHolder      = state;
        this.onChange         = updateDragOffset;
        this.onDismiss        = onClose;
        this.listState        = scope;
        this.modifier         = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.mode) {
            case 0: {
                SnapshotStateList dpSize = (SnapshotStateList)this.firstArg;
                State modifier = (State)this.secondArg;
                State onChange = (State)this.thirdArg;
                State onDismiss = (State)this.stateHolder;
                LazyListState stateHolder = (LazyListState)this.listState;
                Modifier modifier2 = (Modifier)this.modifier;
                Composer composer2 = (Composer)composer;
                ((Integer)flags).intValue();
                // Mode 0 passes the stored fields straight through with a fixed flag value; the
                // incoming flags are only unboxed.
                GroupListKt.GroupList(dpSize, modifier, onChange, onDismiss, stateHolder, this.onChange, this.onDismiss, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(3511));
                return Unit.INSTANCE;
            }
            default: {
                Function2 overlayFn = (Function2)this.firstArg;
                Animatable dragState = (Animatable)this.secondArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.thirdArg;
                DrawerStateHolder holder = (DrawerStateHolder)this.stateHolder;
                DrawerSlot slot = holder.slot;
                DrawerScope drawerScope = (DrawerScope)this.listState;
                ComposableLambdaImpl headerContent = (ComposableLambdaImpl)this.modifier;
                Composer popupComposer = (Composer)composer;
                int popupFlags = ((Integer)flags).intValue();
                // Boxed zero used as the changed-flags argument for the nested composable calls
                // below.
                Integer zero = 0;

                // When the low two bits of the flags equal 2 the parameters count as unchanged,
                // and shouldExecute may then let the composer skip the whole body.
                if (popupComposer.shouldExecute((popupFlags & 3) != 2, popupFlags & 1)) {
                    Modifier.Companion companion = Modifier.Companion;

                    // Root column fills the width and applies the supplied window insets.
                    Modifier rootModifier = WindowInsetsPaddingKt.i1iL1ILlll1lL(SizeKt.fillMaxWidth(companion, 1.0F), (WindowInsets)overlayFn.invoke(popupComposer, zero));
                    // The graphics-layer lambda is remembered; it is rebuilt when dragState is a
                    // different Animatable instance or when the slot is still empty on first
                    // composition.
                    boolean dragStateChanged = popupComposer.changedInstance(dragState);
                    // Remembered slots are read in a fixed order on each composition; reading them
                    // conditionally or reordering them would hand each cache another's value.
                    Object graphicsLayer = popupComposer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (dragStateChanged || graphicsLayer == empty) {
                        graphicsLayer = new AnimatableLayerLambda(dragState, 2);
                        popupComposer.updateRememberedValue(graphicsLayer);
                    }

                    // Wraps the inset, full-width root modifier in a graphics layer configured by
                    // the cached lambda, whose block runs in the layer phase rather than during
                    // composition.
                    Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(rootModifier, (Function1)graphicsLayer);
                    // The column stacks children from the top and aligns them to the start; the
                    // box below overrides this with centerHorizontally.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), popupComposer, 0);
                    // Long.hashCode folds the 64-bit key to an int by XOR of its halves, e.g.
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(Long.valueOf(popupComposer.getCompositeKeyHashCode()));
                    PersistentCompositionLocalMap localMap = popupComposer.getCurrentCompositionLocalMap();
                    Modifier combinedModifier = ComposedModifierKt.materializeModifier(popupComposer, layerModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // invalidApplier throws, so no node is emitted without an applier.
                    if (popupComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // A new node is constructed only while inserting; on recomposition useNode
                    // reuses the existing one.
                    popupComposer.startReusableNode();
                    if (popupComposer.getInserting())
                        popupComposer.createNode(constructor);
                    else
                        popupComposer.useNode();
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    { if (popupComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(popupComposer.rememberedValue(), columnPolicy)) { popupComposer.updateRememberedValue(columnPolicy); popupComposer.apply(columnPolicy, measurePolicySetter); } };
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    { if (popupComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(popupComposer.rememberedValue(), localMap)) { popupComposer.updateRememberedValue(localMap); popupComposer.apply(localMap, localMapSetter); } };
                    Integer boxedKeyHash = keyHash;
                    Function2 dispatcher = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    { if (popupComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(popupComposer.rememberedValue(), Integer.valueOf(boxedKeyHash))) { popupComposer.updateRememberedValue(Integer.valueOf(boxedKeyHash)); popupComposer.apply(Integer.valueOf(boxedKeyHash), dispatcher); } };
                    Function1 constructorSetter = ComposeUiNode.Companion.IIiLLLI1IIi11;
                    Function2 applierSetter = ComposeUiNode.Companion.getSetModifier();
                    { if (popupComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(popupComposer.rememberedValue(), combinedModifier)) { popupComposer.updateRememberedValue(combinedModifier); popupComposer.apply(combinedModifier, applierSetter); } };
                    // Opens a replace group that endReplaceGroup closes after the box node; the
                    // constant key must stay the same across compositions.
                    popupComposer.startReplaceGroup(-2011918791);

                    BiasAlignment.Horizontal horizontalAlign = Alignment.Companion.getCenterHorizontally();
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Modifier alignedModifier = columnScope.align(companion, horizontalAlign);
                    SharedStateHolder transitionState = (SharedStateHolder)slot.sharedState;
                    Orientation dragOrientation = Orientation.Vertical;
                    boolean isOpen = holder.isOpen();
                    // Reading the snapshot state during composition subscribes this scope, so a
                    // switch between null and non-null recomposes and rebuilds the drag modifier.
                    boolean hasVisibleSide = ((SnapshotMutableStateImpl) (MutableState) slot.visibleSideIndex).getValue() != null;

                    Function1 onChange = this.onChange;
                    // Uses equality-based changed, so a new but equal onChange keeps the cached
                    // drag-stop lambda.
                    boolean onChangeChanged = popupComposer.changed(onChange);
                    Object dragStopped = popupComposer.rememberedValue();
                    if (onChangeChanged || dragStopped == empty) {
                        dragStopped = new DragStoppedLambda(onChange, null);
                        popupComposer.updateRememberedValue(dragStopped);
                    }

                    // The box is centered horizontally and made draggable vertically on
                    // slot.sharedState; isOpen, hasVisibleSide and the cached stop callback
                    // configure the drag.
                    Modifier draggableModifier = DraggableKt.i1iL1ILlll1lL(alignedModifier, transitionState, dragOrientation, isOpen, null, hasVisibleSide, (DragStoppedCallback) dragStopped, false, 168);
                    boolean holderChanged = popupComposer.changed(holder);
                    Function0 onDismiss = this.onDismiss;
                    // The non-short-circuit | runs all three changed calls every time; each
                    // consumes a slot, so with || the slot order would shift whenever an earlier
                    // key changed.
                    boolean semanticsChanged = holderChanged | popupComposer.changed(onDismiss) | popupComposer.changedInstance(drawerScope);
                    Object semanticsBlock = popupComposer.rememberedValue();
                    if (semanticsChanged || semanticsBlock == empty) {
                        semanticsBlock = new DrawerSemanticsLambda(holder, onDismiss, drawerScope);
                        popupComposer.updateRememberedValue(semanticsBlock);
                    }

                    // mergeDescendants is true, so the box and its children are exposed to
                    // accessibility as one node described by the cached semantics block.
                    Modifier semanticsModifier = SemanticsModifierKt.semantics(draggableModifier, true, (Function1) semanticsBlock);
                    // The box places children at the top start and does not pass minimum
                    // constraints on to them.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(Long.valueOf(popupComposer.getCompositeKeyHashCode()));
                    PersistentCompositionLocalMap boxLocalMap = popupComposer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(popupComposer, semanticsModifier);
                    if (popupComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    popupComposer.startReusableNode();
                    // The box node reuses the same ComposeUiNode constructor and setters fetched
                    // for the column.
                    if (popupComposer.getInserting()) popupComposer.createNode(constructor); else popupComposer.useNode();
                    { if (popupComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(popupComposer.rememberedValue(), boxPolicy)) { popupComposer.updateRememberedValue(boxPolicy); popupComposer.apply(boxPolicy, measurePolicySetter); } };
                    { if (popupComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(popupComposer.rememberedValue(), boxLocalMap)) { popupComposer.updateRememberedValue(boxLocalMap); popupComposer.apply(boxLocalMap, localMapSetter); } };
                    com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(boxKeyHash, popupComposer, dispatcher, popupComposer, constructorSetter);
                    { if (popupComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(popupComposer.rememberedValue(), boxModifier)) { popupComposer.updateRememberedValue(boxModifier); popupComposer.apply(boxModifier, applierSetter); } };

                    // Draggable box content, then the remaining column content.
                    content.invoke(popupComposer, zero);
                    // Closes the box node; the ends must mirror the starts: box node, then replace
                    // group, then column node.
                    popupComposer.endNode();
                    popupComposer.endReplaceGroup();
                    // Composed after the box closes, so its output sits below the box inside the
                    // column, receiving ColumnScopeInstance as its receiver.
                    headerContent.invoke(columnScope, popupComposer, Integer.valueOf(6));
                    popupComposer.endNode();
                } else {
                    // Skipping leaves the previously emitted column and its children in place.
                    popupComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
