/*
 * Wraps a boolean MutableState and a follow-up Function0 in a no-argument callback. Every mode
 * except 3 writes the flag before running the follow-up, so the follow-up sees the new value.
 * Modes 0, 2, 4 and any unlisted value write true, and modes 1, 5 and 6 write false.
 */
package app.ui.progress;

import androidx.compose.runtime.MutableState;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b;

import app.dialogs.UpdatePromptManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets a boolean flag depending on the mode and then runs the callback.
 */
public final class FlagSetterAction implements Function0 {
    public final int mode;
    public final MutableState flag;

    public final Function0 callback;

    public FlagSetterAction(MutableState flag, Function0 callback, int var) {
        this.mode = var;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Stores the same fields as the other constructor with the parameter order swapped; which one
     * a caller uses does not change behavior.
     */
    public FlagSetterAction(Function0 callback, MutableState flag, int var) {
        this.mode = var;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0 -> {
                flag.setValue(true);
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 1 -> {
                Boolean flagFalse = false;
                flag.setValue(flagFalse);
                callback.invoke();
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 2 -> {
                Boolean flagTrue = true;
                flag.setValue(flagTrue);
                // Mode 2 records the dialog close with UpdatePromptManager between setting the
                // flag and running the callback.
                UpdatePromptManager.instance.getClass();
                UpdatePromptManager.trackDialogClose(true);
                callback.invoke();
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 3 -> {
                // Mode 3 neither writes the flag nor calls the callback itself; both go to b.a,
                // and its return value is returned as is.
                return b.a(flag, callback);
            }

            case 4 -> {
                flag.setValue(true);
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 5 -> {
                flag.setValue(false);
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 6 -> {
                flag.setValue(false);
                callback.invoke();
                return Unit.INSTANCE;
            }
            default -> {
                flag.setValue(true);
                callback.invoke();
                return Unit.INSTANCE;
            }

        }
    }
}
