/*
 * Closes a toggle by clearing flagState and calling onToggle, reading or setting visibleState on
 * the way; kind, fixed by the constructor used, picks which of two orders runs.
 */
package app.feedback;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
	public final int kind;
	public final MutableState flagState;
	public final Function0 onToggle;
	public final MutableState visibleState;

	public ToggleAction(MutableState flagState, Function0 onToggle, MutableState visibleState) {
		this.kind = 0;
		this.flagState = flagState;
		this.onToggle = onToggle;
		this.visibleState = visibleState;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
			// Kind 0 clears the flag either way but calls onToggle only while visibleState holds
			// true; a null there would throw on the unboxing.
			Boolean value = Boolean.FALSE;
			this.flagState.setValue(value);
			if (((Boolean) this.visibleState.getValue()).booleanValue()) {
				this.onToggle.invoke();
			}
			return Unit.INSTANCE;
			default:
			// Kind 1 always calls onToggle, after both states are written, so the callback sees
			// the flag false and visible true.
			Boolean enabled = Boolean.FALSE;
			this.flagState.setValue(enabled);
			Boolean shown = Boolean.TRUE;
			this.visibleState.setValue(shown);
			this.onToggle.invoke();
			return Unit.INSTANCE;
		}
	}

	public ToggleAction(Function0 onToggle, MutableState flagState, MutableState visibleState) {
		this.kind = 1;
		this.onToggle = onToggle;
		this.flagState = flagState;
		this.visibleState = visibleState;
	}
}
