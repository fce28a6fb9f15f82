/*
 * Saves the static readFrames routine's state: counters, flags, a channel, a frame source and a
 * caught throwable. On resume it stores the result, marks the label and calls readFrames again
 * with placeholder arguments, so the routine reads everything from this object.
 */
package io.ktor.client.engine.cio;

import coroutine.Continuation;
import app.libversion.FrameSource;
import io.ktor.utils.io.IIL11iiiI1_2;
import suspension.ContinuationImpl;

public final class IILiiIiLIi1i extends ContinuationImpl {
    public IIL11iiiI1_2 IiLlLiL;
    public FrameSource ILIlLiLl1I;
    public int i1i1I11iii1;
    public int Il1LL1lLLIl;
    public boolean I1IIilIii1l;
    public boolean I1iIIilLII1ii;
    public Object Il1iIlL1L;
    public boolean II1LlI1i;
    public Throwable iIlIi1LIli;
    public IILiiIiLIi1i(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.Il1iIlL1L = obj;
        // The sign bit marks a resumed call.
        this.Il1LL1lLLIl |= Integer.MIN_VALUE;
        return banner.BannerCallbacks.readFrames(null, null, false, false, this);
    }
}
