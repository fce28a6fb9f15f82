/*
 * Lets one immutable object stand in for any of several callback interfaces. Each interface method
 * casts the stored owner and extra to the types that callback needs, then passes them, with the
 * success flag and the call's own arguments, to a method on the owner or a static helper. Because
 * every method casts the fields differently, only the method that matches how the instance was
 * built should be called; a mismatch throws ClassCastException.
 */
package app.dispatch3;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.applovin.impl.m5;
import com.applovin.impl.sdk.ad.b;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.illliIIl_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.pubmatic.sdk.common.cache.POBCacheManager;
import com.vallania.sdk.video.guava.r8;
import com.vallania.sdk.video.guava.w8;
import com.vallania.sdk.video.guava.wp;
import com.vallania.sdk.video.guava.z8;

import java.util.List;

import yads.hf0;
import yads.mf0;
import yads.pf0;
import yads.x73;

// Holds an owner, a flag and an extra object and forwards each interface call to the matching owner method.
public final class CallbackAdapter implements w8, Function, DefaultTrackSelector.TrackInfo.Factory, Continuation, POBCacheManager.ProfileResultListener, mf0 {

    /**
     * Receiver or first argument of the forwarded call; its required type depends on which
     * interface method runs.
     */
    public final Object owner;
    public final boolean success;
    public final Object extra;

    /**
     * Parameter types match onProfileResult, which casts owner back to POBCacheManager and extra
     * to Context.
     */
    public CallbackAdapter(POBCacheManager owner, boolean success, Context extra) {
        this.owner = owner;
        this.success = success;
        this.extra = extra;
    }

    /**
     * Needs owner to be a z8 and extra an r8; extra and success go ahead of the caller's three
     * arguments.
     */
    @Override
    public List a(int rendererIndex, wp groups, int[] tracks) {
        return ((z8) owner).a((r8)extra, success, rendererIndex, groups, tracks);
    }

    /**
     * The function's input becomes the last argument, after owner, extra cast to MotionEvent, and
     * success.
     */
    @Override
    public Object apply(Object clickInfo) {
        return b.iILLIILii((b)owner, (MotionEvent)extra, success, (m5)clickInfo);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] tracks) {
        return DefaultTrackSelector.II1IlLi1iL((DefaultTrackSelector)owner, (DefaultTrackSelector.Parameters)extra, success, rendererIndex, group, tracks);
    }

    /**
     * The stored success flag and the listener's isResult are passed as separate arguments, so the
     * helper receives both.
     */
    @Override
    public void onProfileResult(boolean isResult) {
        POBCacheManager.i1iL1ILlll1lL((POBCacheManager)owner, success, (Context)extra, isResult);
    }

    @Override
    public Object then(Task task) {
        // Here owner must be a Context and extra an Intent. The short-circuit means
        // task.getResult() is read only on Android O and later; there, a failed task or a null
        // result makes the call throw.
        Context context = (Context) owner;
        Intent intent = (Intent) extra;
        // On Android O and later a result of 402 is followed by another task; otherwise the task is returned as is.
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? com.google.firebase.messaging.iLlll1lIIL_2.i1lLLiILI(context, intent, success)
                        .continueWith(new androidx.arch.core.executor.i1lLLiILI_2(1), new illliIIl_2(28))
                : task;
    }

    /**
     * The flag comes first here, unlike the other constructor, so check the argument order when
     * choosing an overload.
     */
    public CallbackAdapter(boolean success, Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
        this.success = success;
    }

    /**
     * Same shape as the other a, but owner must be a pf0 and extra an hf0.
     */
    @Override
    public List a(int rendererIndex, x73 tracks, int[] shuffle) {
        return ((pf0) owner).a((hf0)extra, success, rendererIndex, tracks, shuffle);
    }
}
