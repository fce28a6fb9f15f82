/*
 * Saves a suspending method's state for the owner object. Its fields keep locals across
 * suspension. invokeSuspend stores the resumed value, flags the label, and calls the owner's
 * method again with null arguments, so that method picks up its state from this object.
 */
package io.ktor.client.engine.cio;

import connection.ConnectionHandle;
import kotlin.jvm.functions.Function1;
import suspension.ContinuationImpl;

public final class II1IlLi1iL_2 extends ContinuationImpl {
    public Function1 ILIlLiLl1I;
    public io.ktor.network.sockets.iLIIL1IiL1i IiLlLiL;
    public ConnectionHandle iIlIi1LIli;
    public int II1LlI1i;
    public Object I1iIIilLII1ii;
    public final com.facebook.applinks.i1iL1ILlll1lL_2 I1IIilIii1l;
    public II1IlLi1iL_2(com.facebook.applinks.i1iL1ILlll1lL_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.I1IIilIii1l = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.I1iIIilLII1ii = obj;
        // The sign bit marks a resumed call.
        this.II1LlI1i |= Integer.MIN_VALUE;
        return this.I1IIilIii1l.ilLLiIilIIl(null, null, this);
    }
}
