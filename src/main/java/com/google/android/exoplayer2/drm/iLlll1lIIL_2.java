/*
 * Runnable that carries an integer id, a target and one argument; run() casts the two objects to
 * the types its case expects and calls the matching helper, so many unrelated callbacks share one
 * class. Most cases just forward. A few do the work here: case 0 preacquires a DRM session, case 5
 * applies a seek map to a media period, case 12 builds a date-format error, and cases 15 and 16
 * complete a TaskCompletionSource. An id whose objects do not match its case's casts fails with
 * ClassCastException, and any id outside 0 to 28 takes the default branch.
 */
package com.google.android.exoplayer2.drm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.I1ilLlllLLLL_2;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.datepicker.iiIliILiIL_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ii11Iii1LII1l_2;
import com.google.common.util.concurrent.il1I1IlL11_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.sdk.controller.v;
import com.mbridge.msdk.config.component.info.provider.subprovider.a;
import com.mbridge.msdk.config.component.info.provider.subprovider.e;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.mbridge.msdk.config.dynamic.utils.image.b;
import com.mbridge.msdk.setting.i;
import com.mobilefuse.sdk.MobileFuseOmniAd;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.internal.unity_bridge.internal.a$b;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.t;

import common.PendingValue;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

import materialres.StringIds;

public final class iLlll1lIIL_2 implements Runnable {

    /**
     * Case selector, fixed at construction and read by run().
     */
    public final int IiLlLiL;
    /**
     * Object the selected case acts on; its runtime type must match the cast in that case.
     */
    public final Object ILIlLiLl1I;
    /**
     * Second value handed to the case, such as a Format, SeekMap, listener or
     * TaskCompletionSource.
     */
    public final Object iIlIi1LIli;

    /**
     * The id must be paired with the target and argument types that its case casts to.
     */
    public iLlll1lIIL_2(int id, Object target, Object argument) {
        this.IiLlLiL = id;
        this.ILIlLiLl1I = target;
        this.iIlIi1LIli = argument;
    }

    // Always dispatches as case 13; the int argument is ignored.
    public iLlll1lIIL_2(il1I1IlL11_2 future, int id, ListenableFuture argument) {
        this.IiLlLiL = 13;
        this.ILIlLiLl1I = future;
        this.iIlIi1LIli = argument;
    }

    @Override
    public final void run() {
        Object argument = iIlIi1LIli;
        Object target = ILIlLiLl1I;
        switch (IiLlLiL) {
            case 0:
                iLIIIIilI1ilI reference = (iLIIIIilI1ilI) target;
                Format format = (Format) argument;
                DefaultDrmSessionManager manager = reference.I1iIIilLII1ii;
                // Acquires only while the manager has outstanding prepare calls and the
                // reference's flag is unset; for example, with prepareCallsCount 0 nothing happens
                // and the reference keeps no session. On success the session is stored on the
                // reference, and the reference is added to preacquiredSessionReferences.
                if (manager.prepareCallsCount != 0 && !reference.iIlIi1LIli) {
                    reference.ILIlLiLl1I = manager.acquireSession(Assertions.checkNotNull(manager.playbackLooper), reference.IiLlLiL, format, false);
                    manager.preacquiredSessionReferences.add(reference);
                }
                break;
            case 1:
                OfflineLicenseHelper.IlLL11iiiIlLL((OfflineLicenseHelper) target, (ii11Iii1LII1l_2) argument);
                break;
            case 2:
                DownloadHelper.IIILLlIi1IilI((DownloadHelper) target, (IOException) argument);
                break;
            case 3:
                DownloadHelper.II1IlLi1iL((DownloadHelper) target, (DownloadHelper.Callback) argument);
                break;
            case 4:
                com.google.android.exoplayer2.offline.IlLL1ILilL_2 helper = (com.google.android.exoplayer2.offline.IlLL1ILilL_2) target;
                ((DownloadService) argument).notifyDownloads(helper.i1iL1ILlll1lL.getCurrentDownloads());
                break;
            case 5:
                I1ilLlllLLLL_2 mediaPeriod = (I1ilLlllLLLL_2) target;
                SeekMap seekMap = (SeekMap) argument;
                // With iiIliILiIL set, the stored map is an unseekable one built with the same
                // unset-duration sentinel tested two lines down; otherwise the given map is
                // stored.
                mediaPeriod.iiill11iILl = mediaPeriod.iiIliILiIL == null ? seekMap : new SeekMap.Unseekable(-9223372036854775807L);
                // Duration is read from the passed map even when an unseekable replacement was
                // stored.
                mediaPeriod.iIiLlilIi = seekMap.getDurationUs();
                // True only if Ii1L1li1IILi1 is false and the duration equals that sentinel; e.g.
                // such a map with Ii1L1li1IILi1 false gives true and iIll1i11 becomes 7, while any
                // known duration gives false and 1.
                mediaPeriod.Il1LLLiiILiL1 = !mediaPeriod.Ii1L1li1IILi1 && seekMap.getDurationUs() == -9223372036854775807L;
                mediaPeriod.iIll1i11 = mediaPeriod.Il1LLLiiILiL1 ? 7 : 1;
                // The listener gets the duration, the passed map's seekability and the flag just
                // computed.
                mediaPeriod.i1i1I11iii1.onSourceInfoRefreshed(mediaPeriod.iIiLlilIi, seekMap.isSeekable(), mediaPeriod.Il1LLLiiILiL1);
                // iilLiILi() is called only while iilIilLll is false.
                if (!mediaPeriod.iilIilLll) {
                    mediaPeriod.iilLiILi();
                    break;
                }
                break;
            case 6:
                NetworkTypeObserver.i1lLLiILI((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
                break;
            case 7:
                Util.i1lLLiILI((ii11Iii1LII1l_2) target, (ListenableFuture) argument);
                break;
            case 8:
                VideoRendererEventListener.EventDispatcher.II1IlLi1iL((VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
                break;
            case 9:
                VideoRendererEventListener.EventDispatcher.iLIIL1IiL1i((VideoRendererEventListener.EventDispatcher) target, (String) argument);
                break;
            case 10:
                VideoRendererEventListener.EventDispatcher.i1iL1ILlll1lL((VideoRendererEventListener.EventDispatcher) target, (Exception) argument);
                break;
            case 11:
                SphericalGLSurfaceView.i1iL1ILlll1lL((SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                break;
            case 12:
                com.google.android.material.datepicker.iLIIIIilI1ilI pickerInput = (com.google.android.material.datepicker.iLIIIIilI1ilI) target;
                TextInputLayout textInputLayout = pickerInput.IiLlLiL;
                DateFormat dateFormat = pickerInput.iIlIi1LIli;
                Context context = textInputLayout.getContext();
                // The error has three lines: the invalid-format message, the expected pattern and
                // an example date. Spaces in the pattern and the example become U+00A0
                // non-breaking spaces, so the layout cannot wrap those lines in the middle.
                textInputLayout.setError(context.getString(StringIds.mtrl_picker_invalid_format) + "\n" + String.format(context.getString(StringIds.mtrl_picker_invalid_format_use), ((String) argument).replace(' ', (char) 160)) + "\n" + String.format(context.getString(StringIds.mtrl_picker_invalid_format_example), dateFormat.format(new Date(iiIliILiIL_2.II1IlLi1iL().getTimeInMillis())).replace(' ', (char) 160)));
                // Called on the input only after the error text is set.
                pickerInput.i1lLLiILI();
                break;
            case 13:
                ((il1I1IlL11_2) target).Ill1L1lILi1((ListenableFuture) argument);
                break;
            case 14:
                ((il1I1IlL11_2) target).iLIIL1IiL1i((PendingValue) argument);
                break;
            case 15:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                com.facebook.i1lLLiILI_2 sharedState = FirebaseMessaging.IIiLLLI1IIi11;
                try {
                    // An exception from computing the value fails the task instead of escaping
                    // run().
                    taskCompletionSource.setResult(firebaseMessaging.i1lLLiILI());
                    break;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    break;
                }
            case 16:
                com.google.firebase.messaging.Ill1L1lILi1_2 provider = (com.google.firebase.messaging.Ill1L1lILi1_2) target;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) argument;
                try {
                    // Same result-or-exception pattern as case 15, with a different provider.
                    taskCompletionSource2.setResult(provider.i1lLLiILI());
                    break;
                } catch (Exception e2) {
                    taskCompletionSource2.setException(e2);
                    break;
                }
            case 17:
                IronSourceThreadManager.i1lLLiILI((Runnable) target, (CountDownLatch) argument);
                break;
            case 18:
                v.II1IlLi1iL((v) target, (String) argument);
                break;
            case 19:
                a.i1lLLiILI((a) target, (com.mbridge.msdk.config.component.info.provider.listener.a) argument);
                break;
            case 20:
                e.i1iL1ILlll1lL((e) target, (com.mbridge.msdk.config.component.info.provider.listener.a) argument);
                break;
            case 21:
                e.i1lLLiILI((e) target, (Context) argument);
                break;
            case 22:
                WeiCpt.i1lLLiILI((WeiCpt) target, (com.mbridge.msdk.config.component.wei.model.a) argument);
                break;
            case 23:
                b.i1lLLiILI((Bitmap[]) target, (ImageView) argument);
                break;
            case 24:
                b.II1IlLi1iL((ImageView) target, (com.mbridge.msdk.video.dynview.shape.a) argument);
                break;
            case 25:
                i instance = (i) target;
                i.i1lLLiILI((String) argument, instance);
                break;
            case 26:
                MobileFuseOmniAd.iilLiILi((MobileFuseOmniAd) target, (MobileFuseOmniAd.AdState) argument);
                break;
            case 27:
                com.moloco.sdk.internal.unity_bridge.internal.a.a((MolocoUnityShowCallback) target, (String) argument);
                break;
            case 28:
                a$b.a((MolocoUnityShowCallback) target, (MolocoAdError) argument);
                break;
            default:
                // Every id not matched above, negative ones included, lands here, so target and
                // argument must then be a View and a Function0.
                t.a((View) target, (Function0) argument);
                break;
        }
    }
}
