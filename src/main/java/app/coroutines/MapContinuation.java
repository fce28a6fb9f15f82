/*
 * Holds the state of BatchOwner.transform, with fields for an Iterator, a Function2 and a
 * BannerRecomposer; invokeSuspend saves the value in result, sets the label's sign bit and
 * re-enters transform on owner with nulls, three false flags and this continuation.
 */
package app.coroutines;

import app.continuationholder.Continuation2;
import app.suspending.ContinuationImpl;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

/** Continuation for {@link BatchOwner#transform}. */
public final class MapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BannerRecomposer source;
    public Function2 transform;
    public Iterator iterator;
    public final BatchOwner owner;

    public MapContinuation(BatchOwner batchOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = batchOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, null, false, false, false, null, this);
    }
}
