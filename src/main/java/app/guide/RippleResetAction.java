/*
 * Puts the ripple finger at a fixed point with end values for scale and alpha, then releases the
 * target. The kind chosen at construction selects which end values are written. Kind 0 writes
 * scale 1.0 and alpha 2, the values RippleOffsetUpdate kind 0 reaches at progress 1. Any other
 * kind writes scale 1.2 and alpha 0, matching the end of the other ramp. The position is packed
 * exactly as in RippleOffsetUpdate, with x in the high 32 bits and y in the low.
 */
package app.guide;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RippleResetAction implements Function0 {
    public final int kind;
    public final GuideTarget target;
    public final float x;
    public final float y;

    public RippleResetAction(GuideTarget guideTarget, float x, float y, int kind) {
        this.kind = kind;
        this.target = guideTarget;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        GuideTarget guideTarget = this.target;
        switch (kind) {
            case 0:
                RippleAnimation animation = (RippleAnimation) guideTarget;
                animation.getParams().fingerScale.setValue(1.0f);
                MutableState position = animation.getParams().fingerOffset;
                ((SnapshotMutableStateImpl) position).setValue(new Offset(
                        (long) Float.floatToRawIntBits(this.x) << 32
                                | Float.floatToRawIntBits(this.y) & 0xffffffffL));
                animation.getParams().fingerAlpha.setValue(2.0f);
                // Release comes only after every finger value is written, so the state is already
                // final when the target is released.
                animation.release();
                return Unit.INSTANCE;
            default:
                RippleAnimation animation2 = (RippleAnimation) guideTarget;
                animation2.getParams().fingerScale.setValue(1.2f);
                MutableState position2 = animation2.getParams().fingerOffset;
                ((SnapshotMutableStateImpl) position2).setValue(new Offset(
                        (long) Float.floatToRawIntBits(this.x) << 32
                                | Float.floatToRawIntBits(this.y) & 0xffffffffL));
                animation2.getParams().fingerAlpha.setValue(0.0f);
                // The same order applies here: scale, position and alpha are all set before
                // release.
                animation2.release();
                return Unit.INSTANCE;
        }
    }
}
