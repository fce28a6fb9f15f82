/*
 * Holds a transition between two Colors at one point in time and exposes it through
 * TimedTransition. The start and end colors are kept directly. A TransitionState built from the
 * same constructor arguments holds the time, finished flag and both easings, and it computes the
 * current color. Time and finished are read back from that state rather than stored here.
 */
package app.ui.core;

import androidx.compose.ui.graphics.Color;

public final class ColorTransitionValue
        implements TimedTransition {
    public final Color startColor;
    public final Color endColor;
    public final TransitionState animation;

    public ColorTransitionValue(Color color, Color color2, float time, boolean finished, TransitionEasing startEasing, TransitionEasing endEasing) {
        this.startColor = color;
        this.endColor = color2;
        // The state is built only once, so later reads of the current value, time and finished
        // always reflect the constructor arguments.
        this.animation = new TransitionState(color, color2, time, finished, startEasing, endEasing);
    }

    @Override
    public final Object getStartValue() {
        return this.startColor;
    }

    @Override
    public final Object getEndValue() {
        return this.endColor;
    }

    @Override
    public final Object getCurrentValue() {
        return (Color)this.animation.getCurrentValue();
    }

    @Override
    public final float getTime() {
        return this.animation.time;
    }

    @Override
    public final boolean isFinished() {
        return this.animation.finished;
    }
}
