/*
 * Resumption frame for a static call in another package, keeping text, its split parts, a value
 * and a boolean flag across a suspension.
 */
package app.continuation;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrameS extends ContinuationImpl {
    public Object result;
    /**
     * A primitive boolean, so it reads false until assigned.
     */
    public boolean flag;
    public int label;
    public Object value;
    public CharSequence text;
    public List parts;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The boolean parameter receives false; every reference argument but this frame is null.
        return com.google.android.play.core.appupdate.IIILLlIi1IilI_2.iLlll1lIIL(null, false, null, null, this);
    }

    public ContinuationFrameS(Continuation continuation) {
        super(continuation);
    }
}
