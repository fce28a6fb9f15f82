/*
 * Receives values emitted by a flow and turns each one into a dispatch on the held
 * ColorDetailViewModel, with kind deciding how the raw value is read and wrapped.
 */
package app.compose;

import app.premium.ui.WinterTracker;

import app.feedback.ActionHandler;

import flow.BlurTarget;

import kotlin.Unit;

/**
 * Flow 收集器：按 kind 将收到的值包装成对应对象交给 ViewModel。
 */
public final class FlowCollectorAdapter implements BlurTarget {
    public final int kind;
    public final ColorDetailViewModel collector;
    
    public FlowCollectorAdapter(ColorDetailViewModel collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }
    
    @Override
    public final Object emit(Object $value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                // Kind 0 expects a Number, so Integer or Long both work, but a value of another
                // type throws ClassCastException here.
                int lookValeu = ((Number) $value).intValue();
                collector.dispatch(new WinterTracker(lookValeu, 5));
                return Unit.INSTANCE;
            }
            default: {
                boolean lockValue = (Boolean) $value;
                collector.dispatch(new ActionHandler(lockValue, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
