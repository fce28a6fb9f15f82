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

/** The cases of UiCallback that nothing in the app constructs (library internals); left out of the build. */
public final class UiCallbackUnbuiltCases implements Function0 {
    public final int kind;
    public final Object first;
    public final int index;
    public final Object second;
    public final Object third;

    /**
     * Always kind 0. index picks the token in tokenTable whose name goes into the message.
     */
    public UiCallbackUnbuiltCases(String str, TokenTable tokenTable, int i, Describable describable) {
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
