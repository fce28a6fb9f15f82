/*
 * Drives a looping playback position for Compose, exposed as State<Float> so readers recompose
 * when it changes. Each frame, updateFrame turns the elapsed frame time into progress, using the
 * timeline duration and a derived speed factor. It then wraps that progress inside the range's
 * min/max bounds and counts completed loops until a limit is reached. setOffset stores the raw
 * offset and publishes a copy, optionally snapped down to a frame step, as the current value. All
 * fields are snapshot state, so reads and writes follow Compose snapshot rules.
 */
package anim.state;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import motion.Easings;
import numeric.CarouselMath;

public final class PlaybackState implements State<Float> {
    public final MutableState<Boolean> running;
    public final MutableState<Integer> count;
    public final MutableState<Integer> maxCount;
    public final MutableState<Boolean> finished;
    public final MutableState<FrameRange> spec;
    public final MutableState<Float> scale;
    public final MutableState<Boolean> snapToStep;
    public final State<Float> speedFactor;
    public final MutableState<AnimationConfig> config;
    public final MutableState<Float> offset;
    public final MutableState<Float> currentValue;
    public final MutableState<Long> lastFrameTime;
    public final State<Float> reboundValue;
    public final State<Float> finalValue;
    public final MutatorMutex mutex;

    public PlaybackState() {
        this.running = SnapshotStateKt.ILill1111LIIi(false);
        this.count = SnapshotStateKt.ILill1111LIIi(1);
        this.maxCount = SnapshotStateKt.ILill1111LIIi(1);
        this.finished = SnapshotStateKt.ILill1111LIIi(false);
        this.spec = SnapshotStateKt.ILill1111LIIi(null);
        this.scale = SnapshotStateKt.ILill1111LIIi(1.0f);
        this.snapToStep = SnapshotStateKt.ILill1111LIIi(false);
        this.speedFactor = SnapshotStateKt.iilLiILi(new StateLambda(this, 0));
        this.config = SnapshotStateKt.ILill1111LIIi(null);
        this.offset = SnapshotStateKt.ILill1111LIIi(0.0f);
        this.currentValue = SnapshotStateKt.ILill1111LIIi(0.0f);
        // Long.MIN_VALUE marks that no frame has been seen yet, so the first update advances by
        // zero time.
        this.lastFrameTime = SnapshotStateKt.ILill1111LIIi(Long.MIN_VALUE);
        this.reboundValue = SnapshotStateKt.iilLiILi(new StateLambda(this, 1));
        this.finalValue = SnapshotStateKt.iilLiILi(new StateLambda(this, 2));
        this.mutex = new MutatorMutex();
    }

    /**
     * Returns true while playback should continue. It returns false once the loop count would
     * exceed i, after which the offset is parked at the rebound value and the count is pinned to
     * i. With no config set, it does nothing and reports true.
     */
    public final boolean updateFrame(int i, long j) {
        AnimationConfig animationConfig = this.config.getValue();
        if (animationConfig == null) {
            return true;
        }
        // The gap since the last frame is divided by one million and then by the timeline's
        // duration in milliseconds, which makes it a fraction of one full play.
        float floatValue = (this.lastFrameTime.getValue().longValue() == Long.MIN_VALUE ? 0L : j - this.lastFrameTime.getValue().longValue()) / 1000000.0f;
        this.lastFrameTime.setValue(Long.valueOf(j));
        FrameRange frameRange = this.spec.getValue();
        float minProgress = frameRange != null ? frameRange.minProgress(animationConfig) : 0.0f;
        FrameRange frameRange2 = this.spec.getValue();
        float maxProgress;
        if (frameRange2 != null) {
            maxProgress = frameRange2.maxProgress(animationConfig);
        } else {
            maxProgress = 1.0f;
        }
        float progressDelta = (floatValue / Easings.durationMillis(animationConfig.timeline)) * this.speedFactor.getValue().floatValue();
        float floatValue2 = this.speedFactor.getValue().floatValue();
        float overshoot;
        // The sign of the speed factor picks the direction: going backward, overshoot is measured
        // past the minimum; going forward, it is measured past the maximum.
        if (floatValue2 < 0.0f) {
            overshoot = minProgress - (this.offset.getValue().floatValue() + progressDelta);
        } else {
            overshoot = (this.offset.getValue().floatValue() + progressDelta) - maxProgress;
        }
        // Still inside the range, so the old offset is clamped into the bounds before the delta is
        // added, in case the bounds changed since the last frame.
        if (overshoot < 0.0f) {
            setOffset(progressDelta + CarouselMath.clamp(this.offset.getValue().floatValue(), minProgress, maxProgress));
            return true;
        }
        // Passed an end: count the completed loops and wrap the remainder into the range.
        float range = maxProgress - minProgress;
        // Example: min 0, max 1, overshoot 2.3 gives loops 2, passed 3 and remainder 0.3. The new
        // offset is then 0.3 going forward, or 0.7 going backward.
        int loops = (int) (overshoot / range);
        int passed = loops + 1;
        if (getCount() + passed > i) {
            setOffset(this.reboundValue.getValue().floatValue());
            setCount(i);
            return false;
        }
        setCount(getCount() + passed);
        float remainder = overshoot - loops * range;
        setOffset(this.speedFactor.getValue().floatValue() < 0.0f ? maxProgress - remainder : minProgress + remainder);
        return true;
    }

    public final int getCount() {
        return this.count.getValue().intValue();
    }

    public final void setCount(int i) {
        this.count.setValue(Integer.valueOf(i));
    }

    @Override // androidx.compose.runtime.State
    public final Float getValue() {
        return Float.valueOf(getCurrentValue());
    }

    public final float getCurrentValue() {
        return this.currentValue.getValue().floatValue();
    }

    /**
     * The offset keeps the unrounded value, so snapping never loses accumulated progress; only
     * currentValue, which getValue reports, is rounded.
     */
    public final void setOffset(float f) {
        this.offset.setValue(Float.valueOf(f));
        if (this.snapToStep.getValue().booleanValue()) {
            AnimationConfig animationConfig = this.config.getValue();
            if (animationConfig != null) {
                // Round down to a whole frame step.
                f -= f % (1 / animationConfig.metadata.frameRate);
            }
        }
        this.currentValue.setValue(Float.valueOf(f));
    }

    public static final void setRunning(PlaybackState playbackState, boolean z) {
        playbackState.running.setValue(Boolean.valueOf(z));
    }
}
