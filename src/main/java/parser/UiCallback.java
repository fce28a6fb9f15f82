package parser;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntSizeKt;

import app.format.TextUtils2;
import app.home.guide.HomeGuideController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds one of three deferred actions, chosen by kind. Kind 0 formats a parse error, kind 1
 * reports whether a guide stop is showing, and any other value recomputes window bounds.
 */
public final class UiCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final int index;
    public final Object second;
    public final Object third;

    /**
     * obj is stored in second and obj2 in first, and invoke reads them in that same crossed order.
     */
    public UiCallback(int index, int kind, MutableState obj, Object obj2, Object obj3) {
        this.kind = kind;
        this.first = obj2;
        this.index = index;
        this.second = obj;
        this.third = obj3;
    }

    /**
     * Always kind 0. index picks the token in tokenTable whose name goes into the message.
     */
    public UiCallback(String str, TokenTable tokenTable, int i, Describable describable) {
        this.kind = 0;
        this.first = str;
        this.second = tokenTable;
        this.index = i;
        this.third = describable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        int i = this.index;
        Object obj3 = this.first;
        switch (kind) {
            case 0:
                // With ExpectedIntDescription, the text ends in ": expected an Int value".
                return TextUtils2.concatThree("Can not interpret the string '", (String) obj3, "' as ").append(((TokenParser) ((TokenTable) obj2).tokens.get(i)).tokenName).append(": ").append(((Describable) obj).describe()).toString();
            case 1:
                State stopState = (State) obj3;
                MutableIntState currentStopIndex = (MutableIntState) obj2;
                HomeGuideController homeGuideController = (HomeGuideController) obj;
                // True only when stopState holds true, index equals the current stop index, and
                // the controller is non-null and visible. stopState must hold a non-null Boolean,
                // because it is unboxed.
                return (Boolean) stopState.getValue() && i == currentStopIndex.getIntValue() && homeGuideController != null && ((Boolean) ((SnapshotMutableStateImpl) homeGuideController.isVisible).getValue()).booleanValue();
            default:
                WindowBoundsCalculator calculator = (WindowBoundsCalculator) obj3;
                MutableState sourceBounds = (MutableState) obj2;
                MutableIntState calculateWindowBounds = (MutableIntState) obj;
                android.graphics.Rect view = new android.graphics.Rect();
                // The view's visible display frame is copied into an IntRect below.
                calculator.i1lLLiILI.getWindowVisibleDisplayFrame(view);
                IntRect rect = new IntRect(view.left, view.top, view.right, view.bottom);
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) sourceBounds.getValue();
                // Falls back to Rect.iilLiILi when layoutCoordinates is null or its check fails.
                // The result is written into calculateWindowBounds, and the call returns Unit.
                calculateWindowBounds.iilLiILi(ExposedDropdownMenuKt.i1iL1ILlll1lL(rect, layoutCoordinates == null ? androidx.compose.ui.geometry.Rect.iilLiILi : layoutCoordinates.iLIIL1IiL1i() ? RectKt.i1iL1ILlll1lL(layoutCoordinates.IiLlLiL(0L), IntSizeKt.IlLL11iiiIlLL(layoutCoordinates.i1iL1ILlll1lL())) : androidx.compose.ui.geometry.Rect.iilLiILi, i));
                return Unit.INSTANCE;
        }
    }
}
