/*
 * Wraps a no-argument action in a Function0 whose return value depends on index. Most indexes run
 * the action and return Unit. Indexes 5 and 6 run it and return Boolean.TRUE. Indexes 4 and 14
 * hand the action to outside helpers and return whatever those give back. The action is stored
 * once at construction and reused on every call.
 */
package app.ui.progress;

import com.inmobi.media.d;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ColorDetailViewModel implements Function0 {
    /**
     * Only 4, 5, 6 and 14 behave differently; every other value, including any above 28, runs the
     * action and returns Unit.
     */
    public final int index;
    public final Function0 action;

    public ColorDetailViewModel(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                // The action is not run here directly; whether and when it runs depends on this
                // helper, and its return value passes straight back to the caller.
                return d.b(this.action);
            case 5:
                this.action.invoke();
                // A caller that expects a Boolean, for example a handler reporting that an event
                // was consumed, gets true after the action has run.
                return Boolean.TRUE;
            case 6:
                this.action.invoke();
                return Boolean.TRUE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                // As in case 4, the outcome is delegated, so this index may return something other
                // than Unit.
                return b$a.a(this.action);
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // Indexes above 28, or negative ones, fall through to the same run-and-return-Unit
                // behaviour.
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
