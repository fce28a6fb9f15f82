/*
 * Saves the static writeFrames routine's state: channels, a frame source and a factory wrapper.
 * invokeSuspend saves the resumed value, sets the resume flag and calls writeFrames again with
 * null arguments, so the routine recovers its locals from these fields.
 */
package io.ktor.client.engine.cio;

import coroutine.Continuation;
import factory.FactoryWrapper;
import app.libversion.FrameSource;

import io.ktor.utils.io.ILIi1L11I1l;
import suspension.ContinuationImpl;

public final class IlLL1ILilL_2 extends ContinuationImpl {
    public io.ktor.utils.io.IIiLLLI1IIi11 IiLlLiL;
    public FactoryWrapper I1iIIilLII1ii;
    public ILIi1L11I1l ILIlLiLl1I;
    public int II1LlI1i;
    public FrameSource iIlIi1LIli;
    public Object I1IIilIii1l;
    public IlLL1ILilL_2(Continuation continuation) {
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.I1IIilIii1l = obj;
        // The sign bit marks a resumed call.
        this.II1LlI1i |= Integer.MIN_VALUE;
        return banner.BannerCallbacks.writeFrames(null, null, null, this);
    }
}
