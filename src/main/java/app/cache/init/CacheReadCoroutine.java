/*
 * Caches a value in a DataStore2 under a caller-given key, with a write body and a read body
 * picked by state. The write body stores the current clock millis under key + "_time" and the
 * ColorBean-serialized JSON under key. The read body fetches the string under key and decodes it,
 * returning the decoded value or null. create makes a new instance for each launch, and invoke
 * casts its first argument to CoroutineScope, calls create and runs invokeSuspend with Unit at
 * once. Neither body returns the suspended marker, so each launch finishes in one invokeSuspend
 * call.
 */
package app.cache.init;

import app.cache.time.TimeSource;
import app.continuation.Continuation2;
import app.coroutines.SuspendLambdaBase;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.scope.CoroutineScope;
import app.datastore.DataStore2;
import app.result.EncodeFailure;
import app.serialization.SerializerWrapper;

import com.melnelia.shared.bean.ColorBean;

import json.serialization.JsonCodec2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheReadCoroutine extends SuspendLambdaBase implements Function2 {
    public final DataStore2 cacheStore;
    public final String key;
    public Object value;
    /**
     * 0 selects the write body and any other value selects the read body; it is fixed by which
     * constructor ran.
     */
    public final int state;

    /**
     * Read variant: sets state 1 and leaves value null until create fills it.
     */
    public CacheReadCoroutine(DataStore2 store, String key, Continuation2 completion) {
        super(2, completion);
        this.state = 1;
        this.cacheStore = store;
        this.key = key;
    }

    /**
     * Write variant: state 0, with value being the object encoded on write.
     */
    public CacheReadCoroutine(DataStore2 store, String key, Object value, Continuation2 completion) {
        super(2, completion);
        this.state = 0;
        this.cacheStore = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The write copy carries key and value forward; the read copy keeps key and stores obj,
        // the first invoke argument, in value.
        switch (this.state) {
            case 0:
                String currentKey = this.key;
                Object currentValue = this.value;
                return new CacheReadCoroutine(this.cacheStore, currentKey, currentValue, continuation2);
            default:
                CacheReadCoroutine coroutine = new CacheReadCoroutine(this.cacheStore, this.key, continuation2);
                coroutine.value = obj;
                return coroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.state) {
            case 0:
                return ((CacheReadCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CacheReadCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.state) {
            case 0:
                // Saves the list as JSON together with the time it was written.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                try {
                    // With key "palette" the time goes under "palette_time" and the JSON under
                    // "palette". Any Throwable from the clock, the encoding or either put is
                    // swallowed, and Unit is still returned.
                    this.cacheStore.putLong(this.key + "_time", TimeSource.INSTANCE.getClock().nowMillis());
                    this.cacheStore.putString(this.key,
                            JsonCodec2.DEFAULT.encodeToString(new SerializerWrapper(ColorBean.Companion.serializer(), 0),
                            this.value));
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            default:
                // Reads the cached list; null when missing or unreadable.
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                String cached = this.cacheStore.getString(this.key, null);
                if (cached != null) {
                    Object decoded;
                    try {
                        decoded = com.facebook.appevents.iLIIL1IiL1i.i1lLLiILI(BatchOwner.json)
                                .i1iL1ILlll1lL(cached, new SerializerWrapper(ColorBean.Companion.serializer(), 0));
                    } catch (Throwable error) {
                        decoded = io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.Ill1L1lILi1(error);
                    }
                    // A decode error is caught and passed to Ill1L1lILi1; when that gives an
                    // EncodeFailure, control drops to the null return.
                    if (!(decoded instanceof EncodeFailure)) {
                        return decoded;
                    }
                }
                return null;
        }
    }
}
