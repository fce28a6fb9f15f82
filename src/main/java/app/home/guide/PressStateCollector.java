/*
 * Turns a stream of boolean values into press state and press interactions. Each true sets the
 * shared pressed state, builds a Press from the stored bounds, remembers it and emits it to the
 * interaction source. Each false clears the pressed state and emits a Cancel for the remembered
 * press. The state is written before the emit, so it changes even if the emit suspends.
 */
package app.home.guide;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

import flows.FlowCollector;

import kotlin.Unit;

public final class PressStateCollector implements FlowCollector {
    public final MutableInteractionSource interactionSource;
    public final Rect pressBounds;
    public final MutableState pressed;
    /**
     * Set on true and cleared on false; a second true before a false replaces it, so only the
     * latest Press gets a Cancel.
     */
    private PressInteraction.Press currentPress;

    public PressStateCollector(MutableInteractionSource interactionSource, Rect pressBounds, MutableState pressed) {
        this.interactionSource = interactionSource;
        this.pressBounds = pressBounds;
        this.pressed = pressed;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        boolean booleanValue = (Boolean) obj;
        Rect bounds = this.pressBounds;
        MutableInteractionSource source = this.interactionSource;
        MutableState pressedState = this.pressed;
        if (booleanValue) {
            pressedState.setValue(Boolean.TRUE);
            PressInteraction.Press press = new PressInteraction.Press(bounds.IIILLlIi1IilI());
            this.currentPress = press;
            Object result = source.emit(press, continuation);
            return result == CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        pressedState.setValue(Boolean.FALSE);
        // The Cancel carries the instance emitted when the press began.
        PressInteraction.Press press = this.currentPress != null ? this.currentPress : new PressInteraction.Press(bounds.IIILLlIi1IilI());
        this.currentPress = null;
        Object result = source.emit(new PressInteraction.Cancel(press), continuation);
        return result == CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
