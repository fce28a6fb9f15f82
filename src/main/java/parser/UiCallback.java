package parser;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;

import app.home.guide.HomeGuideController;

import kotlin.jvm.functions.Function0;

/**
 * Holds one of three deferred actions, chosen by kind. Kind 1 reports whether a guide stop is
 * showing; kind 0 (formats a parse error) and the window-bounds kind are library internals that
 * nothing in the app constructs and stand in UiCallbackUnbuiltCases, out of the build.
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

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        int i = this.index;
        Object obj3 = this.first;
        switch (kind) {
            case 1:
                State stopState = (State) obj3;
                MutableIntState currentStopIndex = (MutableIntState) obj2;
                HomeGuideController homeGuideController = (HomeGuideController) obj;
                // True only when stopState holds true, index equals the current stop index, and
                // the controller is non-null and visible. stopState must hold a non-null Boolean,
                // because it is unboxed.
                return (Boolean) stopState.getValue() && i == currentStopIndex.getIntValue() && homeGuideController != null && ((Boolean) ((SnapshotMutableStateImpl) homeGuideController.isShowing()).getValue()).booleanValue();
            default:
                throw new IllegalArgumentException("UiCallback kind " + kind + " is not built");
        }
    }
}
