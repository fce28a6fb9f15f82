/*
 * Delivers a stored ComponentError to a callback when run; kind 0 hands both to b.a and any other
 * kind hands them to f.a.
 */
package app.component;

import com.vallania.sdk.flow.components.IComponent;
import com.vallania.sdk.flow.executor.b;
import com.vallania.sdk.flow.f;
import com.vallania.sdk.flow.model.ComponentError;

public final class ErrorTask implements Runnable {
    public final int kind;
    public final IComponent.ComponentCallback callback;
    public final ComponentError error;

    public ErrorTask(IComponent.ComponentCallback callback, ComponentError error, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // Only the exact value 0 picks the first branch; kind is not otherwise checked.
        switch (kind) {
            case 0: {
                b.a(this.callback, this.error);
                break;
            }
            default: {
                f.a(this.callback, this.error);
                break;
            }
        }
    }
}
