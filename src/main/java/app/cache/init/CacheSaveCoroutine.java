/*
 * Saves and restores two fixed cache entries in a DataStore2, with four bodies picked by state.
 * States 0 and 1 write InitBean JSON under "init_data_cache" and ColorBean-serialized JSON under
 * "daily_cache", each with the clock millis under the matching "_time" key. States 2 and 3 read
 * those same keys back and decode them with the matching serializer, returning the decoded object
 * or null. State 0 pairs with 2 and state 1 with 3, so a change to a key or serializer on one side
 * must be made on the other. create builds a fresh instance of the same mode per launch, and
 * invoke runs it at once with Unit.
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
import com.melnelia.shared.bean.InitBean;

import json.serialization.JsonCodec2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

public final class CacheSaveCoroutine extends SuspendLambdaBase implements Function2 {
    public final DataStore2 cacheStore;
    public Object value;
    /**
     * Values 0, 1 and 2 pick their own bodies; every other value, 3 included, runs the daily read.
     */
    public final int state;

    /**
     * Used for the read modes, where value is set afterward by create.
     */
    public CacheSaveCoroutine(DataStore2 store, Continuation2 completion, int mode) {
        super(2, completion);
        this.state = mode;
        this.cacheStore = store;
    }

    /**
     * Used for the write modes, where value is the object to encode.
     */
    public CacheSaveCoroutine(DataStore2 store, Object value, Continuation2 completion, int mode) {
        super(2, completion);
        this.state = mode;
        this.cacheStore = store;
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Write modes keep the captured value; read modes store obj, the first invoke argument, in
        // value instead.
        switch (this.state) {
            case 0: {
                Object currentValue = this.value;
                return new CacheSaveCoroutine(this.cacheStore, currentValue, continuation2, 0);
            }
            case 1: {
                Object currentValue = this.value;
                return new CacheSaveCoroutine(this.cacheStore, currentValue, continuation2, 1);
            }
            case 2: {
                CacheSaveCoroutine coroutine = new CacheSaveCoroutine(this.cacheStore, continuation2, 2);
                coroutine.value = obj;
                return coroutine;
            }
            default: {
                // Any state outside 0 to 2 is rebuilt as mode 3, so such copies run the daily
                // read.
                CacheSaveCoroutine coroutine = new CacheSaveCoroutine(this.cacheStore, continuation2, 3);
                coroutine.value = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // All four branches are the same: cast obj to CoroutineScope, create a copy and run it
        // with Unit.
        switch (this.state) {
            case 0:
                return ((CacheSaveCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CacheSaveCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CacheSaveCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CacheSaveCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object decoded;
        switch (this.state) {
            case 0:
                // Saves the init data as JSON together with the time it was written.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                try {
                    // The time is stored before the JSON; a Throwable from either put or the
                    // encoding is swallowed, and the body still returns Unit.
                    this.cacheStore.putLong("init_data_cache_time", TimeSource.INSTANCE.getClock().nowMillis());
                    this.cacheStore.putString("init_data_cache",
                            JsonCodec2.DEFAULT.encodeToString((KSerializer) InitBean.Companion.serializer(), this.value));
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            case 1:
                // Saves the daily list as JSON together with the time it was written.
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                try {
                    // Same order as the init save: "daily_cache_time" first, then "daily_cache";
                    // errors are swallowed here too.
                    this.cacheStore.putLong("daily_cache_time", TimeSource.INSTANCE.getClock().nowMillis());
                    this.cacheStore.putString("daily_cache",
                            JsonCodec2.DEFAULT.encodeToString(new SerializerWrapper(ColorBean.Companion.serializer(), 0),
                            this.value));
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            case 2:
                // Reads the cached init data; null when missing or unreadable.
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                // A missing key gives null, which skips decoding and returns null.
                String cachedInit = this.cacheStore.getString("init_data_cache", null);
                if (cachedInit != null) {
                    try {
                        decoded = com.facebook.appevents.iLIIL1IiL1i.i1lLLiILI(BatchOwner.json)
                                .i1iL1ILlll1lL(cachedInit, (KSerializer) InitBean.Companion.serializer());
                    } catch (Throwable error) {
                        decoded = io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.Ill1L1lILi1(error);
                    }
                    // A caught decode error goes through Ill1L1lILi1; an EncodeFailure result
                    // means null is returned rather than the failure.
                    if (!(decoded instanceof EncodeFailure)) {
                        return decoded;
                    }
                }
                return null;
            default:
                // Reads the cached daily list; null when missing or unreadable.
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(obj);
                // Reads the key that state 1 writes, decoding with the same wrapped ColorBean
                // serializer.
                String cachedDaily = this.cacheStore.getString("daily_cache", null);
                if (cachedDaily != null) {
                    try {
                        decoded = com.facebook.appevents.iLIIL1IiL1i.i1lLLiILI(BatchOwner.json)
                                .i1iL1ILlll1lL(cachedDaily, new SerializerWrapper(ColorBean.Companion.serializer(), 0));
                    } catch (Throwable error) {
                        decoded = io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.Ill1L1lILi1(error);
                    }
                    if (!(decoded instanceof EncodeFailure)) {
                        return decoded;
                    }
                }
                return null;
        }
    }
}
