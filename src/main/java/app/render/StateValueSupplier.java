/*
 * Derives slider readings from SliderState on demand, with the mode picking which one. The
 * readings are the settled value, the nearest anchor toward the drag offset, the progress fraction
 * toward the target, the converter, or a pair of converter and position.
 */
package app.render;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public final int mode;
    public final SliderState sliderState;

    public StateValueSupplier(SliderState sliderState, int i) {
        this.mode = i;
        this.sliderState = sliderState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        SliderState sliderState = this.sliderState;
        switch (i) {
            case 0:
                State<Object> state = (MutableState) sliderState.fallbackState;
                State<Object> state2 = (MutableState) sliderState.valueState;
                Object value = state2.getValue();
                // A non-null valueState wins outright; only when it is null does the fallback
                // value get combined with the offset.
                if (value != null) {
                    return value;
                }
                float offset = ((MutableFloatState) sliderState.offsetState).getFloatValue();
                // A NaN offset means there is no offset, so the fallback value is returned as is.
                return !Float.isNaN(offset) ? sliderState.interpolate(state.getValue(), offset, 0.0f) : state.getValue();
            case 1:
                State<Object> state3 = (MutableState) sliderState.fallbackState;
                State<Object> state4 = (MutableState) sliderState.valueState;
                Object value2 = state4.getValue();
                if (value2 != null) {
                    return value2;
                }
                float targetOffset = ((MutableFloatState) sliderState.offsetState).getFloatValue();
                if (Float.isNaN(targetOffset)) {
                    return state3.getValue();
                }
                Object value3 = state3.getValue();
                AnchorSet anchors = sliderState.converter();
                float position = anchors.toFloat(value3);
                // Equal positions or a NaN position keep the fallback. Otherwise, for example, a
                // fallback at 100 and an offset of 150 search upward with true, and a null result
                // still returns the fallback.
                if (position == targetOffset || Float.isNaN(position)) {
                    return value3;
                }
                // Look up the neighbouring value in the direction of the offset.
                Object found = anchors.findValue(targetOffset, position < targetOffset);
                return found != null ? found : value3;
            case 2:
                float f = sliderState.converter().toFloat(((MutableState) sliderState.fallbackState).getValue());
                float f2 = sliderState.converter().toFloat(((State) sliderState.targetState).getValue()) - f;
                float abs = Math.abs(f2);
                // Progress from the current towards the target position, snapped to 0 or 1 near the ends.
                float fraction;
                // With the fallback at 0 and the target at 100, an offset of 50 gives 0.5, while
                // 0.00005 gives 5e-7, which is below 1e-6 and becomes 0. A gap under 1e-6, or a
                // NaN gap, counts as already arrived and gives 1.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    fraction = (sliderState.currentOffset() - f) / f2;
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                } else {
                    fraction = 1.0f;
                }
                return Float.valueOf(fraction);
            case 3:
                return sliderState.converter();
            default:
                // The default pairs the converter with the current position value, so one read
                // yields both.
                return new Pair(sliderState.converter(), ((State) sliderState.positionState).getValue());
        }
    }
}
