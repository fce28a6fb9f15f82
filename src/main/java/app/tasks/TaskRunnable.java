/*
 * Packs a kind code and four untyped references into one Runnable, so a caller can hand any of
 * thirty calls to a thread or handler as a single object. The constructors fill the fields in
 * different orders, two of them also fixing the kind, and run() switches on the kind, casts the
 * fields back to the types that call needs and invokes it. Most branches forward to a static
 * helper of a third-party library; kind 1 instead looks up a transport backend by name, hands the
 * transformed event to an executor and reports the outcome through a completion callback.
 */
package app.tasks;

import app.backend.TransportBackend;
import app.cache.CacheEditor;
import app.executor.TaskExecutor;
import app.feed.FeedController;
import app.feed.PressState;
import app.menu.ComposeMenuItems;
import app.scheduling.EventScheduler;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import com.amazon.aps.shared.util.APSNetworkManager;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.adview.a;
import com.applovin.impl.g1;
import com.applovin.impl.h2;
import com.applovin.impl.i;
import com.applovin.impl.i2;
import com.applovin.impl.j;
import com.applovin.impl.m0;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r2;
import com.applovin.impl.s1;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.l;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.x2;
import com.applovin.sdk.AppLovinAd;
import com.appsflyer.internal.AFd1zSDK;
import com.appsflyer.internal.AFj1sSDK;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.impl.d;
import com.five_corp.ad.internal.handler.b;
import com.five_corp.ad.internal.view.G;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.ump.FormError;
import com.inmobi.media.Ha;
import com.ironsource.Ca;
import com.ironsource.L2;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.f3;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.my.tracker.obfuscated.b3;
import com.my.tracker.obfuscated.e0;
import com.my.tracker.obfuscated.l2;
import com.my.tracker.obfuscated.q2;
import com.my.tracker.obfuscated.w0;
import com.my.tracker.obfuscated.w1;
import com.my.tracker.obfuscated.y2;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.my.tracker.personalize.PersonalizeResponse;
import com.vungle.ads.internal.downloader.k;
import com.vungle.ads.internal.load.c;
import com.vungle.ads.internal.load.g;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

// Runs one of several deferred calls, selected by kind, with up to four captured arguments.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case and any other value takes
     * the default branch.
     */
    public final int kind;

    /**
     * The four slots have no fixed meaning; each case in run() casts them to its own types, so the
     * constructor a caller picks decides which slot a value lands in.
     */
    public final Object secondArg;
    public final Object target;
    public final Object securitySettings;
    public final Object thirdArg;

    /**
     * Stores the arguments in call order: target, secondArg, securitySettings, thirdArg.
     */
    public TaskRunnable(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.target = obj;
        this.secondArg = obj2;
        this.securitySettings = obj3;
        this.thirdArg = obj4;
    }

    /**
     * Note the swap: the second parameter goes to securitySettings and the Activity to secondArg,
     * which is where cases 9, 10 and 16 read an Activity.
     */
    public TaskRunnable(Object obj, Object obj2, Activity activity, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.securitySettings = obj2;
        this.secondArg = activity;
        this.thirdArg = obj3;
    }

    /**
     * The two strings land in thirdArg and securitySettings and the trailing object in secondArg;
     * here the kind is the fourth parameter.
     */
    public TaskRunnable(Object obj, String str, String str2, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.secondArg = obj2;
        this.thirdArg = str;
        this.securitySettings = str2;
    }

    /**
     * The String after the kind goes to thirdArg; the three objects follow in target, secondArg,
     * securitySettings order.
     */
    public TaskRunnable(int i, String str, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.thirdArg = str;
        this.secondArg = obj2;
        this.securitySettings = obj3;
    }

    /**
     * Fixes kind 20, whose case passes thirdArg, target, secondArg, securitySettings to
     * ImageViewUtils in exactly the parameter order taken here.
     */
    public TaskRunnable(String str, l lVar, ImageView imageView, Uri uri) {
        this.kind = 20;
        this.thirdArg = str;
        this.target = lVar;
        this.secondArg = imageView;
        this.securitySettings = uri;
    }

    /**
     * Fixes kind 14; case 14 reads the two strings from thirdArg and securitySettings and the
     * Activity from secondArg, matching these assignments.
     */
    public TaskRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, String str, String str2, Activity activity) {
        this.kind = 14;
        this.target = maxFullscreenAdImpl;
        this.thirdArg = str;
        this.securitySettings = str2;
        this.secondArg = activity;
    }

    /**
     * Makes one call per invocation and keeps no state, so running the same instance twice repeats
     * the call with the same arguments. A value whose type does not match its case's cast fails
     * with ClassCastException here, not when the object is built.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((b) this.target).a((Activity) this.secondArg, (G) this.securitySettings, (String) this.thirdArg);
                return;
            case 1:
                // Kind 1 expects an EventScheduler, the FeedController whose backendName picks the
                // backend, a ComposeMenuItems to complete and the PressState event.
                EventScheduler scheduler = (EventScheduler) this.target;
                FeedController feedController = (FeedController) this.secondArg;
                // Read before the try block, so a null feedController throws out of run() rather
                // than being reported through composeMenuItems.
                String str = feedController.backendName;
                ComposeMenuItems composeMenuItems = (ComposeMenuItems) this.securitySettings;
                PressState pressState = (PressState) this.thirdArg;
                // Called only for its null check: a null scheduler throws NullPointerException
                // here, outside the try, instead of completing composeMenuItems.
                scheduler.getClass();
                try {
                    CacheEditor backend = scheduler.backendRegistry.getBackend(str);
                    // An unregistered name is not thrown; it is logged and passed to
                    // composeMenuItems as an IllegalArgumentException, e.g. name "x" gives
                    // "Transport backend 'x' is not registered".
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", str);
                        EventScheduler.LOGGER.warning(format);
                        composeMenuItems.complete((Exception) new IllegalArgumentException(format));
                    } else {
                        ((TaskExecutor) scheduler.executor).execute(new DispatchRunnable(scheduler, feedController, ((TransportBackend) backend).transform(pressState), 1));
                        // Completing with null means only that transform and execute returned
                        // without throwing; the DispatchRunnable of kind 1 carries the event
                        // already transformed by the backend.
                        composeMenuItems.complete((Exception) null);
                    }
                    return;
                } catch (Exception e) {
                    EventScheduler.LOGGER.warning("Error scheduling event " + e.getMessage());
                    composeMenuItems.complete(e);
                    return;
                }
            case 2:
                // The strings are passed in thirdArg, secondArg, securitySettings order, not in
                // field order; case 8 uses the same order.
                Ha.a((Ha) this.target, (String) this.thirdArg, (String) this.secondArg, (String) this.securitySettings);
                return;
            case 3:
                d.a((Ad) this.target, (d) this.secondArg, (String) this.thirdArg, (String) this.securitySettings);
                return;
            case 4:
                // Cases 4 and 5 call different overloads of c.a, chosen by the static types of the
                // casts; case 5 expects a File in target.
                c.a((k) this.target, (g) this.secondArg, (c) this.securitySettings, (com.vungle.ads.internal.downloader.b) this.thirdArg);
                return;
            case 5:
                c.a((File) this.target, (c) this.secondArg, (k) this.securitySettings, (g) this.thirdArg);
                return;
            case 6:
                IronSourceNativeAdAdapter.i1lLLiILI((IronSourceNativeAdAdapter) this.target, (JSONObject) this.secondArg, (NativeAdSmashListener) this.securitySettings, (String) this.thirdArg);
                return;
            case 7:
                DefaultAudioSink.IIILLlIi1IilI((AudioTrack) this.target, (AudioSink.Listener) this.secondArg, (Handler) this.securitySettings, (AudioSink.AudioTrackConfig) this.thirdArg);
                return;
            case 8:
                APSNetworkManager.i1lLLiILI((APSNetworkManager) this.target, (String) this.thirdArg, (String) this.secondArg, (String) this.securitySettings);
                return;
            case 9:
                // Cases 9 and 10 both read the Activity from secondArg and the Uri from thirdArg,
                // but call different g1 helpers with different securitySettings types.
                g1.IIILLlIi1IilI((g1) this.target, (AppLovinNativeAdImpl) this.securitySettings, (Activity) this.secondArg, (Uri) this.thirdArg);
                return;
            case 10:
                g1.IlLL11iiiIlLL((g1) this.target, (a) this.securitySettings, (Activity) this.secondArg, (Uri) this.thirdArg);
                return;
            case 11:
                i2.i1lLLiILI((i2) this.target, (String) this.thirdArg, (h2) this.secondArg, (JSONObject) this.securitySettings);
                return;
            case 12:
                j.i1lLLiILI((j) this.target, (j.b) this.secondArg, (String) this.thirdArg, (String) this.securitySettings);
                return;
            case 13:
                // Kind 13 shares MaxFullscreenAdImpl with kind 14 but takes an Activity and a
                // Context instead of two strings; only kind 14 has its own constructor.
                MaxFullscreenAdImpl.iLIIL1IiL1i((MaxFullscreenAdImpl) this.target, (Activity) this.secondArg, (Context) this.securitySettings, (i) this.thirdArg);
                return;
            case 14:
                MaxFullscreenAdImpl.iilLiILi((MaxFullscreenAdImpl) this.target, (String) this.thirdArg, (String) this.securitySettings, (Activity) this.secondArg);
                return;
            case 15:
                // Here securitySettings is passed first and target third, unlike most other cases.
                com.applovin.impl.privacy.cmp.a.II1IlLi1iL((m0) this.securitySettings, (com.applovin.impl.privacy.cmp.a.a_2) this.thirdArg, (com.applovin.impl.privacy.cmp.a) this.target, (FormError) this.secondArg);
                return;
            case 16:
                r2.IIILLlIi1IilI((r2) this.target, (Activity) this.secondArg, (AppLovinFullscreenAdViewObserver) this.thirdArg, (ViewGroup) this.securitySettings);
                return;
            case 17:
                s1.IIILLlIi1IilI((s1) this.target, (String) this.thirdArg, (String) this.secondArg, (Throwable) this.securitySettings);
                return;
            case 18:
                // Both maps are passed as raw Map, so their key and value types are not checked
                // here.
                EventServiceImpl.i1iL1ILlll1lL((EventServiceImpl) this.target, (String) this.thirdArg, (Map) this.secondArg, (Map) this.securitySettings);
                return;
            case 19:
                com.applovin.impl.sdk.d.i1iL1ILlll1lL((com.applovin.impl.sdk.d) this.target, (File) this.secondArg, (com.applovin.impl.sdk.d.c) this.securitySettings, (com.applovin.impl.sdk.d.a) this.thirdArg);
                return;
            case 20:
                ImageViewUtils.i1iL1ILlll1lL((String) this.thirdArg, (l) this.target, (ImageView) this.secondArg, (Uri) this.securitySettings);
                return;
            case 21:
                x2.ilLLiIilIIl((AppLovinAdViewEventListener) this.target, (AppLovinAd) this.secondArg, (AppLovinAdView) this.securitySettings, (AppLovinAdViewDisplayErrorCode) this.thirdArg);
                return;
            case 22:
                // The Runnable read from securitySettings is handed on to the helper, not run by
                // this class.
                AFj1sSDK.i1iL1ILlll1lL((AFj1sSDK) this.target, (Context) this.secondArg, (Runnable) this.securitySettings, (AFd1zSDK) this.thirdArg);
                return;
            case 23:
                MediaSourceEventListener.EventDispatcher.IlLL11iiiIlLL((MediaSourceEventListener.EventDispatcher) this.target, (MediaSourceEventListener) this.secondArg, (MediaSource.MediaPeriodId) this.securitySettings, (MediaLoadData) this.thirdArg);
                return;
            case 24:
                Ca.i1lLLiILI((Ca) this.target, (L2) this.secondArg, (f3) this.securitySettings, (Long) this.thirdArg);
                return;
            case 25:
                l2.i1lLLiILI((l2) this.target, (q2) this.secondArg, (Boolean) this.securitySettings, (b3) this.thirdArg);
                return;
            case 26:
                // Here target holds an ArrayList rather than the object whose helper is called, as
                // in most cases.
                com.my.tracker.obfuscated.m0.IlLL11iiiIlLL((ArrayList) this.target, (String) this.thirdArg, (com.my.tracker.obfuscated.m0.b) this.secondArg, (Context) this.securitySettings);
                return;
            case 27:
                w0.i1lLLiILI((Context) this.target, (y2) this.secondArg, (e0) this.securitySettings, (w1) this.thirdArg);
                return;
            case 28:
                // Kind 28 and the default branch both take a PersonalizeApiClient, listener and
                // request; they differ in whether thirdArg holds a String or a
                // PersonalizeResponse.
                PersonalizeApiClient.i1lLLiILI((PersonalizeApiClient) this.target, (PersonalizeApiClient.OnCompleteListener) this.secondArg, (PersonalizeRequest) this.securitySettings, (String) this.thirdArg);
                return;
            // Every kind outside 0 to 28, negative ones included, lands here, so an unknown kind
            // is not ignored: it runs this call with whatever the fields hold.
            default:
                PersonalizeApiClient.IIILLlIi1IilI((PersonalizeApiClient) this.target, (PersonalizeApiClient.OnCompleteListener) this.secondArg, (PersonalizeRequest) this.securitySettings, (PersonalizeResponse) this.thirdArg);
                return;
        }
    }
}
