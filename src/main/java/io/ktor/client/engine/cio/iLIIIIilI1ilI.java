/*
 * Saves the state of a suspending method on the connection object: a pending request, a context,
 * channels, a long value and two counters. On resume it saves the result, marks the call as
 * resumed and calls the connection method again with null arguments, which restores its state from
 * these fields.
 */
package io.ktor.client.engine.cio;

import egl.EglHelper;
import kotlin.coroutines.CoroutineContext;
import requests.PendingRequest;
import suspension.ContinuationImpl;

public final class iLIIIIilI1ilI extends ContinuationImpl {
    public PendingRequest I1IIilIii1l;
    public CoroutineContext ILIlLiLl1I;
    public EglHelper IiLlLiL;
    public io.ktor.utils.io.IIiLLLI1IIi11 iIlIi1LIli;
    public int i1i1I11iii1;
    public int il1I1IlL11;
    public Object Il1iIlL1L;
    public long II1LlI1i;
    public io.ktor.utils.io.IIiLLLI1IIi11 I1iIIilLII1ii;
    /**
     * The connection whose method is re-entered on every resume.
     */
    public final iILLIILii Il1LL1lLLIl;
    public iLIIIIilI1ilI(iILLIILii connection, ContinuationImpl continuation) {
        super(continuation);
        this.Il1LL1lLLIl = connection;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.Il1iIlL1L = obj;
        // The sign bit marks a resumed call.
        this.il1I1IlL11 |= Integer.MIN_VALUE;
        return this.Il1LL1lLLIl.iLlll1lIIL(null, null, this);
    }
}
