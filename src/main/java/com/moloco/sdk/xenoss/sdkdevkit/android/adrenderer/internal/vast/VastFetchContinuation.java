/*
 * Holds the resume state of the static VastProcessor.fetch. A resume stores the delivered value in
 * result, sets label's top bit and calls fetch again with a null argument and this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class VastFetchContinuation extends coroutines.SuspendContinuation {
        public int label;
        public Object result;

        public VastFetchContinuation(continuations.ContinuationHandle continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return VastProcessor.fetch(null, this);
        }
    }
