/*
 * Saves a suspending engine method's state across suspension. On resume it records the result,
 * marks the label and calls the engine method again, passing only itself and a null argument, so
 * the method continues from the saved fields.
 */
package io.ktor.client.engine.cio;

import egl.EglHelper;
import kotlin.coroutines.CoroutineContext;
import suspension.ContinuationImpl;

public final class IIILLlIi1IilI_2 extends ContinuationImpl {
    public CoroutineContext ILIlLiLl1I;
    public EglHelper IiLlLiL;
    public iILLIILii iIlIi1LIli;
    public int II1LlI1i;
    public Object I1iIIilLII1ii;
    public final IlLL11iiiIlLL_2 I1IIilIii1l;
    public IIILLlIi1IilI_2(IlLL11iiiIlLL_2 engine, ContinuationImpl continuation) {
        super(continuation);
        this.I1IIilIii1l = engine;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.I1iIIilLII1ii = obj;
        // The sign bit marks a resumed call.
        this.II1LlI1i |= Integer.MIN_VALUE;
        return this.I1IIilIii1l.IiiiiI1li(null, this);
    }
}
