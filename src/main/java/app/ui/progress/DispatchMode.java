/*
 * Returned from a DisposableEffect, it runs its cleanup when the effect leaves composition or
 * restarts, branching on kind. Kinds 0 to 6 read a Boolean MutableState at that moment and may
 * invoke a Function0 target. Any other kind unregisters a SwitchingLifecycleObserver from a
 * LifecycleOwner's lifecycle.
 */
package app.ui.progress;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import app.env.SwitchingLifecycleObserver;
import kotlin.jvm.functions.Function0;

public final class DispatchMode implements DisposableEffectResult {
    public final int kind;
    /**
     * A Function0 for kinds 0 to 6, where kinds 1 to 6 tolerate null but kind 0 does not check it;
     * a LifecycleOwner for any other kind.
     */
    public final Object target;
    /**
     * A MutableState of Boolean for kinds 0 to 6. It is read only at dispose time, so it reflects
     * the value then rather than at creation. For any other kind it is the observer to remove.
     */
    public final Object stateHolder;

    public DispatchMode(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.stateHolder = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the reverse of the rest: it runs the target only when the flag is
                // true, so true calls it and false does nothing. The value must be non-null, since
                // unboxing null throws.
                Boolean bool = (Boolean) ((MutableState) this.stateHolder).getValue();
                if (bool.booleanValue()) {
                    ((Function0) this.target).invoke();
                    return;
                }
                return;
            case 1:
                // Kinds 1 to 6 share one rule: run the target only if the flag is still false and
                // the target exists. A true flag skips the cleanup entirely.
                Boolean modeLevel = (Boolean) ((MutableState) this.stateHolder).getValue();
                if (!modeLevel.booleanValue()) {
                    Function0 warmupAction = (Function0) this.target;
                    if (warmupAction != null) {
                        warmupAction.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Same rule as kind 1: a false flag with a non-null target invokes it, and a null
                // target is skipped without error.
                Boolean popStack = (Boolean) ((MutableState) this.stateHolder).getValue();
                if (!popStack.booleanValue()) {
                    Function0 invalidateAction = (Function0) this.target;
                    if (invalidateAction != null) {
                        invalidateAction.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Boolean emergencyStop = (Boolean) ((MutableState) this.stateHolder).getValue();
                if (!emergencyStop.booleanValue()) {
                    Function0 cleanupAction = (Function0) this.target;
                    if (cleanupAction != null) {
                        cleanupAction.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Boolean eglUnavailable = (Boolean) ((MutableState) this.stateHolder).getValue();
                if (!eglUnavailable.booleanValue()) {
                    Function0 cleanupAction = (Function0) this.target;
                    if (cleanupAction != null) {
                        cleanupAction.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                Boolean minimumModelCount = (Boolean) ((MutableState) this.stateHolder).getValue();
                if (!minimumModelCount.booleanValue()) {
                    Function0 cleanupAction = (Function0) this.target;
                    if (cleanupAction != null) {
                        cleanupAction.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                Boolean callbackOverride = (Boolean) ((MutableState) this.stateHolder).getValue();
                if (!callbackOverride.booleanValue()) {
                    Function0 cleanupAction = (Function0) this.target;
                    if (cleanupAction != null) {
                        cleanupAction.invoke();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((SwitchingLifecycleObserver) this.stateHolder);
                return;
        }
    }
}
