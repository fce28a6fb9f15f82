/*
 * Zero-argument function that derives one value from PlaybackState's snapshot-backed fields; the
 * variant given at construction picks which one. Every read goes through
 * SnapshotMutableStateImpl.getValue, so each call sees the current state values.
 */
package anim.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0 {

    public final PlaybackState state;

    public final int variant;

    public StateLambda(PlaybackState playbackState, int i) {
        this.variant = i;
        this.state = playbackState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        PlaybackState playbackState = this.state;
        // Variant 0 gives the effective scale. For example, with finished true and scale 1.5, a
        // count of 2 gives -1.5 and a count of 3 gives 1.5; with finished false, the result is
        // always 1.5.
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) ((SnapshotMutableStateImpl) playbackState.finished).getValue()).booleanValue();
                MutableState mutableState = playbackState.scale;
                // The sign flips on every even count while the flag is set
                if (booleanValue && playbackState.getCount() % 2 == 0) {
                    return Float.valueOf(-((Number) ((SnapshotMutableStateImpl) mutableState).getValue()).floatValue());
                }
                return Float.valueOf(((Number) ((SnapshotMutableStateImpl) mutableState).getValue()).floatValue());
            // Variant 1 gives a target progress: it is 0 while no LoopState is loaded. A negative
            // scale uses the frame range's minimum, or 0 if no range is set. Otherwise it uses the
            // maximum, or 1 without a range.
            case 1:
                MutableState mutableState2 = playbackState.spec;
                LoopState loopState = (LoopState) ((SnapshotMutableStateImpl) playbackState.config).getValue();
                float f = 0.0f;
                if (loopState != null) {
                    if (((Number) ((SnapshotMutableStateImpl) playbackState.scale).getValue()).floatValue() < 0.0f) {
                        FrameRange frameRange = (FrameRange) ((SnapshotMutableStateImpl) mutableState2).getValue();
                        if (frameRange != null) {
                            f = frameRange.minProgress(loopState);
                        }
                    } else {
                        FrameRange frameRange2 = (FrameRange) ((SnapshotMutableStateImpl) mutableState2).getValue();
                        if (frameRange2 != null) {
                            f = frameRange2.maxProgress(loopState);
                        } else {
                            f = 1.0f;
                        }
                    }
                }
                return Float.valueOf(f);
            // Variant 2 is true only when count has reached maxCount and the current value equals
            // reboundValue exactly, since the floats are compared with ==.
            case 2:
                if (playbackState.getCount() == ((Number) ((SnapshotMutableStateImpl) playbackState.maxCount).getValue()).intValue() && playbackState.getCurrentValue() == ((Number) playbackState.reboundValue.getValue()).floatValue()) {
                    return true;
                }
                return false;
            // Any other variant returns the current value itself.
            default:
                return Float.valueOf(playbackState.getCurrentValue());
        }
    }
}
