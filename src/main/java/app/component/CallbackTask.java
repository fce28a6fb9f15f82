/*
 * Runs one deferred callback action: kind 0 calls the callback's own a() method, and any other
 * kind passes the callback to the static f.a instead.
 */
package app.component;

import com.vallania.sdk.flow.components.IComponent;
import com.vallania.sdk.flow.f;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final IComponent.ComponentCallback callback;

    public CallbackTask(IComponent.ComponentCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                callback.a();
                break;
            }
            default: {
                f.a(this.callback);
                break;
            }
        }
    }
}
