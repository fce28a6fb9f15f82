/*
 * Carries the saved locals of the static CacheEditor.collectStatic across suspensions: a resource
 * key, flow, interstitial state and callbacks, press state, editor and an int. On resume,
 * invokeSuspend stores the result and calls collectStatic again with the owner and this
 * continuation.
 */
package app.ads.image;

import app.ads.interstitial.InterstitialCallbacks;
import app.ads.interstitial.InterstitialState;
import app.coroutine2.ContinuationBase;
import app.drawable.ResourceKey;
import app.press.PressFlow;
import app.press.PressState;

public final class SuspendingStaticCall extends ContinuationBase {
    public ResourceKey key;
    public PressFlow flow;
    public InterstitialState interstitialState;
    public InterstitialCallbacks callbacks;
    public PressState state;
    public CacheEditor editor;
    public Object value;
    public Object result;
    public int savedInt;
    public final CacheEditor owner;
    public int suspendFlags;

    public SuspendingStaticCall(CacheEditor owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the resume marker bit is kept in suspendFlags. The six null arguments mean
        // collectStatic's inputs come from this object's fields.
        this.suspendFlags |= Integer.MIN_VALUE;
        return CacheEditor.collectStatic(this.owner, null, null, null, null, null, null, this);
    }
}
