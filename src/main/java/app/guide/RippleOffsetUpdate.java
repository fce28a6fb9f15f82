/*
 * Maps an animation progress value onto the ripple's finger position, alpha and scale. The
 * position moves along a straight line, base plus slope times progress. The kind chosen at
 * construction fixes how alpha and scale change. All writes go to the target's params state, and
 * each invoke returns Unit, so an instance can serve as a per-frame callback.
 */
package app.guide;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RippleOffsetUpdate implements Function1 {
    public final int kind;
    public final GuideTarget target;
    public final float baseX;
    public final float slopeX;
    public final float baseY;
    public final float slopeY;

    public RippleOffsetUpdate(GuideTarget receiver, float baseX, float slopeX,
                              float baseY, float slopeY, int kind) {
        this.kind = kind;
        this.target = receiver;
        this.baseX = baseX;
        this.slopeX = slopeX;
        this.baseY = baseY;
        this.slopeY = slopeY;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Float; any other type fails on the cast or the unboxing.
        float progress = (Float) value;
        int kind = this.kind;
        switch (kind) {
            case 0:
                RippleAnimation animation = (RippleAnimation) this.target;
                // Kind 0 ramps alpha from 0 up to 2 and scale from 1.2 down to about 1.0 as
                // progress runs from 0 to 1.
                return animateOffset(animation, progress, this.baseX, this.slopeX, this.baseY, this.slopeY,
                        2.0f * progress + 0.0f, -0.20000005f * progress + 1.2f);
            default:
                RippleAnimation animation2 = (RippleAnimation) this.target;
                // Any other kind ramps alpha from 1 down to 0 and scale from 1.0 up to about 1.2.
                return animateOffset(animation2, progress, this.baseX, this.slopeX, this.baseY, this.slopeY,
                        -1.0f * progress + 1.0f, 0.20000005f * progress + 1.0f);
        }
    }

    private final Unit animateOffset(
            RippleAnimation animation,
            float progress,
            float baseX,
            float slopeX,
            float baseY,
            float slopeY,
            float intensity,
            float scale
    ) {
        // While the target is pressed, no state is written, so the animated values do not override
        // the finger position.
        if (!animation.pressed) {
            MutableState position = animation.getParams().fingerOffset;
            // Pack x into the high and y into the low 32 bits of the offset.
            long x = Float.floatToRawIntBits(slopeX * progress + baseX);
            // Example: x 1.0f has raw bits 0x3F800000, so the packed long begins 0x3F800000 in its
            // upper half, with y's bits masked into the lower half. The mask keeps a negative y
            // from setting the upper bits through sign extension.
            long packed = Float.floatToRawIntBits(slopeY * progress + baseY) & 0xffffffffL | x << 32;
            ((SnapshotMutableStateImpl) position).setValue(new Offset(packed));
            animation.getParams().fingerAlpha.setValue(intensity);
            animation.getParams().fingerScale.setValue(scale);
        }
        return Unit.INSTANCE;
    }
}
