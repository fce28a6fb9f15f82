/*
 * Captures a component, its context, callback and JSON parameters so that a single executor call
 * can be run later as a Runnable. The kind fixed at construction selects which executor method
 * receives the captured values.
 */
package app.component;

import com.vallania.sdk.flow.components.IComponent;
import com.vallania.sdk.flow.context.a;
import com.vallania.sdk.flow.executor.c;

import org.json.JSONObject;

public final class ComponentTask implements Runnable {
    public final int kind;
    public final c executor;
    public final IComponent component;
    public final a context;
    public final IComponent.ComponentCallback callback;
    public final JSONObject params;

    public ComponentTask(c executor, IComponent component, a context, IComponent.ComponentCallback callback, JSONObject params, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.component = component;
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void run() {
        // Only kind 0 routes to executor.d; every other value, negative ones included, routes to
        // executor.e with the same four arguments in the same order.
        switch (kind) {
            case 0: {
                IComponent.ComponentCallback callback = this.callback;
                JSONObject params = this.params;
                executor.d(component, context, callback, params);
                break;
            }
            default: {
                IComponent.ComponentCallback callback = this.callback;
                JSONObject params = this.params;
                executor.e(component, context, callback, params);
                break;
            }
        }
    }
}
