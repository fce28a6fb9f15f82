/*
 * Wraps one deferred call as a Runnable, forwarding six values fixed at construction to one of two
 * static methods on class a. Mode 0 calls i1iL1ILlll1lL, and any other mode calls i1lLLiILI. Both
 * calls receive pipeline, handler, params, binding, key and value in that order. All fields are
 * final and set only in the constructor, so every run makes the same call.
 */
package app.pipeline;

import com.mbridge.msdk.config.component.base.b;
import com.mbridge.msdk.config.component.pipeline.a;

import java.util.Map;

public final class CachePipelineTask implements Runnable {
    public final int mode;
    public final String key;
    public final a pipeline;
    public final b handler;
    public final String value;
    public final Map params;
    public final com.mbridge.msdk.config.dynamic.binddata.wrapper.a binding;

    public CachePipelineTask(a pipeline, b handler, Map params,
            com.mbridge.msdk.config.dynamic.binddata.wrapper.a binding, String key, String value, int mode) {
        this.mode = mode;
        this.pipeline = pipeline;
        this.handler = handler;
        this.params = params;
        this.binding = binding;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only 0 takes the first method; 1, negative values and any other int take the second.
        switch (this.mode) {
            case 0: {
                String key = this.key;
                String value = this.value;
                a.i1iL1ILlll1lL(this.pipeline, this.handler, this.params, this.binding, key, value);
                break;
            }
            default: {
                String key = this.key;
                String value = this.value;
                a.i1lLLiILI(this.pipeline, this.handler, this.params, this.binding, key, value);
                break;
            }
        }
    }
}
