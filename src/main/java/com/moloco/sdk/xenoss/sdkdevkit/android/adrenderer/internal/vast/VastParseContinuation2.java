/*
 * Holds the resume state of the static VastProcessor.parse and keeps an ArrayList in items across
 * a suspension.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;

public final class VastParseContinuation2 extends coroutines.SuspendContinuation {
        public Object result;
        public int label;
        public ArrayList items;

        public VastParseContinuation2(continuations.ContinuationHandle continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // Re-enters parse with null and false as its first two arguments, after the result is
            // stored and label's top bit is set.
            return VastProcessor.parse(null, false, this);
        }
    }
