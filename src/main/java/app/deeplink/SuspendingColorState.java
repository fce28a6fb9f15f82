/*
 * Keeps the suspended state of DeeplinkManager.loadCurrentBean, including a ColorBean. On resume,
 * invokeSuspend stores the result, sets label's sign bit and calls loadCurrentBean again with
 * itself.
 */
package app.deeplink;

import app.coroutine2.ContinuationBase;
import com.melnelia.shared.bean.ColorBean;

public final class SuspendingColorState extends ContinuationBase {
    public ColorBean color;
    public final DeeplinkManager manager;
    public Object result;
    public int label;

    public SuspendingColorState(DeeplinkManager manager, ContinuationBase completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadCurrentBean(this);
    }
}
