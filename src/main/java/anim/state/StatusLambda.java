/*
 * Zero-argument function giving one of four boolean views of IconRecomposer's loopState and error
 * fields, selected by the variant fixed at construction. For example, with loopState null and
 * error set, variants 0 to 3 return false, true, true and false.
 */
package anim.state;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

public final class StatusLambda implements Function0 {

    public final IconRecomposer recomposer;

    public final int variant;

    public StatusLambda(IconRecomposer iconRecomposer, int i) {
        this.variant = i;
        this.recomposer = iconRecomposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        IconRecomposer iconRecomposer = this.recomposer;
        switch (i) {
            // Variant 0 is true only while neither a loaded LoopState nor an error is present.
            case 0:
                if (((LoopState) ((SnapshotMutableStateImpl) iconRecomposer.loopState).getValue()) == null && ((Throwable) ((SnapshotMutableStateImpl) iconRecomposer.error).getValue()) == null) {
                    return true;
                }
                return false;
            // Variant 1 is the exact complement of variant 0: it becomes true as soon as either
            // field is set.
            case 1:
                if (((LoopState) ((SnapshotMutableStateImpl) iconRecomposer.loopState).getValue()) != null || ((Throwable) ((SnapshotMutableStateImpl) iconRecomposer.error).getValue()) != null) {
                    return true;
                }
                return false;
            // Variant 2 reports only whether an error is stored.
            case 2:
                if (((Throwable) ((SnapshotMutableStateImpl) iconRecomposer.error).getValue()) == null) {
                    return false;
                }
                return true;
            // Every other variant reports only whether a LoopState is stored.
            default:
                if (((LoopState) ((SnapshotMutableStateImpl) iconRecomposer.loopState).getValue()) == null) {
                    return false;
                }
                return true;
        }
    }
}
