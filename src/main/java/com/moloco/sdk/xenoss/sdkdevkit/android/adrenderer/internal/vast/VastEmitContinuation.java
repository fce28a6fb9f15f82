/*
 * Carries the suspended state of VastEventCollector.emit. collector and flow keep values across a
 * suspension, label records the step, and result holds what a resume delivers.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class VastEmitContinuation extends coroutines.SuspendContinuation {
        public flows.ValueCollector collector;
        public VastEventCollector flow;
        public int label;
        public final VastEventCollector this$0;
        public Object result;

        public VastEmitContinuation(VastEventCollector owner, continuations.ContinuationHandle continuation) {
            super(continuation);
            this.this$0 = owner;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Sets label's top bit, then re-enters emit on the owning collector with a null value
            // and this continuation.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.emit(null, this);
        }
    }
