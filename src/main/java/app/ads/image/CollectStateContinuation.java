/*
 * Holds the suspended state of CacheEditor.collectState between suspensions: the collector,
 * interstitial and press states, callbacks, listener and saved values. invokeSuspend re-enters
 * collectState with this object as its continuation.
 */
package app.ads.image;

import app.ads.interstitial.InterstitialCallbacks;
import app.ads.interstitial.InterstitialState;
import app.coroutine2.ContinuationBase;
import app.press.PressFlow;
import app.press.PressState;

public final class CollectStateContinuation extends ContinuationBase {
    public PressFlow collector;
    public Object savedObject;
    public InterstitialState parentState;
    public PressState scope;
    public InterstitialCallbacks callback;
    public CacheEditor listener;
    public Object resumeValue;
    public int savedInt;
    public final CacheEditor host;
    public int label;

    public CollectStateContinuation(CacheEditor host, ContinuationBase completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit set on label marks the call as a resumption, and the null arguments leave
        // this object's saved fields as the source of collectState's inputs.
        this.label |= Integer.MIN_VALUE;
        return this.host.collectState(null, null, null, null, null, this);
    }
}
