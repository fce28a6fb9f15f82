/*
 * Minimal saved state for another suspending connection method: just the label and the result. On
 * resume it re-enters that method with null arguments and this object.
 */
package io.ktor.client.engine.cio;

import suspension.ContinuationImpl;

public final class iLlll1lIIL_2 extends ContinuationImpl {
    public int iIlIi1LIli;
    public Object IiLlLiL;
    public final iILLIILii ILIlLiLl1I;
    public iLlll1lIIL_2(iILLIILii connection, ContinuationImpl continuation) {
        super(continuation);
        this.ILIlLiLl1I = connection;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.IiLlLiL = obj;
        // The sign bit marks a resumed call.
        this.iIlIi1LIli |= Integer.MIN_VALUE;
        return this.ILIlLiLl1I.IIILLlIi1IilI(null, null, this);
    }
}
