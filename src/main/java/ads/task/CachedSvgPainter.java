/*
 * Runs one of twenty numbered jobs, or a default one, as a Runnable; the opcode fixed at
 * construction picks the job. The job's inputs live in three untyped fields, and their meaning
 * changes with the opcode. run() casts each field to the type its case expects, so every
 * constructor call must pair an opcode with arguments of matching types, or run throws
 * ClassCastException. Several cases reach back into the objects they were given after their own
 * work ends: they post follow-up runnables to a handler, run a completion callback, or hand a
 * result to a static sink.
 */
package ads.task;

import app.animation.scroll.ColorDetailViewModel;

import connection.ConnectionHandler;

import crashshield.CrashGuard;

import dialog.DialogContentLambda;

import listener.AdListener;

import net.melvilia.BillingClient2;

import retry.RetryPolicy;

import session.SessionInfo;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.alxad.z.IILiiIiLIi1i;
import com.alxad.z.IL1il1IL11_2;
import com.alxad.z.ILill1111LIIi;
import com.alxad.z.Iililli1lI_2;
import com.alxad.z.IlILI1li_2;
import com.alxad.z.iIiLLLL1IlL_2;
import com.alxad.z.iIiLlilIi_2;
import com.alxad.z.iLlll1lIIL_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.IIL11iiiI1_2;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;
import com.rixengine.base.AlxLogLevel;
import com.rixengine.http.AlxHttpResponse;
import com.rixengine.http.download.AlxDownloadNotify;
import com.rixengine.widget.AlxAdWebView;
import com.tappx.ads.ab;
import com.tappx.ads.c5;
import com.tappx.ads.d7;
import com.tappx.ads.e8;
import com.tappx.ads.i11llL1iilill_2;
import com.tappx.ads.r;
import com.tappx.ads.u7;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest;

import io.bidmachine.core.iLIIL1IiL1i;
import io.bidmachine.iab.vast.iLIIIIilI1ilI;
import io.bidmachine.internal.IlLliiiI_2;
import io.bidmachine.internal.iIl11IIllIli_2;
import io.bidmachine.internal.iiIIILl11i_2;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs one of several deferred tasks, chosen by {@code opcode}.
 */
public final class CachedSvgPainter implements Runnable {
    /**
     * Selects the switch branch in run(); values 0 to 19 have their own case, and any other value
     * falls to the default branch.
     */
    public final int opcode;

    /**
     * The first job argument; its type depends on opcode, for example a Context for 6, a View for
     * 9, an AsyncTask for 13 or an ErrorType for 17 and the default.
     */
    public final Object primary;
    /**
     * The second job argument; for opcode 4 it is a WeakReference to the web view, and in several
     * other cases it is a Handler or an optional callback.
     */
    public final Object secondary;
    /**
     * The object the job acts on or reports to; for opcode 4 it is a WeakReference to the bridge,
     * and elsewhere it is the receiver of the forwarded call.
     */
    public final Object owner;

    /**
     * Builds the opcode 4 job. The view and the bridge are held only weakly, so either one may be
     * cleared before run executes. The billing object is held strongly as the command source.
     */
    public CachedSvgPainter(com.rixengine.widget.AlxAdWebView alxAdWebView, com.alxad.z.IL1il1IL11_2 bridge, net.melvilia.BillingClient2 billingClient) {
        this.opcode = 4;
        this.secondary = new java.lang.ref.WeakReference(alxAdWebView);
        this.owner = new java.lang.ref.WeakReference(bridge);
        this.primary = billingClient;
    }

    @Override
    public void run() {
        // Each case reads only the fields it needs and casts them. A field may be null only where
        // that case checks it before use.
        switch (this.opcode) {
            // Cases 0 to 3 do no work of their own; each wraps this task in a FrameSource with a
            // different integer and posts it to the object in primary.
            case 0:
                ((interstitial.InterstitialCallbacks) this.primary).post(new app.libversion.FrameSource(this, 1));
                break;

            case 1:
                ((interstitial.InterstitialCallbacks) this.primary).post(new app.libversion.FrameSource(this, 2));
                break;

            case 2:
                dialog.DialogContentLambda dialogContentLambda = (dialog.DialogContentLambda) this.primary;
                dialogContentLambda.post(new app.libversion.FrameSource(this, 9));
                break;

            case 3:
                ((dialog.DialogContentLambda) this.primary).post(new app.libversion.FrameSource(this, 10));
                break;

            case 4:
                // If the view has been collected, the whole branch is skipped, and that includes
                // the nativeCallComplete call below.
                AlxAdWebView alxAdWebView = (AlxAdWebView) ((java.lang.ref.WeakReference) this.secondary).get();
                if (alxAdWebView != null) {

                    BillingClient2 billingClient = (BillingClient2) this.primary;
                    if (billingClient != null) {
                        String url = billingClient.url;
                        String command = billingClient.command;

                        try {
                            iLlll1lIIL_2.i1iL1ILlll1lL(AlxLogLevel.MARK, "AlxMraidController", "js exec java function: ".concat(command));
                            // A null command throws here; the outer catch swallows it, and control
                            // still reaches the completion call.
                            int hashCode = command.hashCode();
                            // 0 = expand, 1 = open, 2 = playVideo
                            int i = -1;
                            // The hash code is checked first and equals() after it, so a different
                            // string with a colliding hash leaves i at -1. For example, "open" has
                            // hash 3417674 and passes the equals test, which gives i = 1.
                            switch (hashCode) {
                                case -1886160473:
                                    if (command.equals("playVideo")) {
                                        i = 2;
                                    }
                                    break;
                                case -1289167206:
                                    if (command.equals("expand")) {
                                        i = 0;
                                    }
                                    break;
                                case 3417674:
                                    if (command.equals("open")) {
                                        i = 1;
                                    }
                                    break;
                            }

                            // Only "open" and "playVideo" act on the URL. "expand" and unknown
                            // commands only log, then reach the completion call.
                            if (i != 1) {
                                if (i == 2) {
                                    Context context = alxAdWebView.getContext();
                                    if (!TextUtils.isEmpty(url) && context != null) {
                                        ILill1111LIIi.IIILLlIi1IilI(context, url);
                                    }
                                }
                            } else {
                                try {
                                    if (!TextUtils.isEmpty(url)) {
                                        String lowerCase = url.toLowerCase();
                                        if (lowerCase.startsWith("http://") || lowerCase.startsWith("https://")) {
                                            Context context = alxAdWebView.getContext();
                                            if (!TextUtils.isEmpty(url) && context != null) {
                                                ILill1111LIIi.IIILLlIi1IilI(context, url);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    iLlll1lIIL_2.IIILLlIi1IilI("AlxMraidController", e);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // This runs whether or not the command succeeded, as long as the view is still
                    // reachable, so the script side always gets a nativeCallComplete after a
                    // handled call.
                    IL1il1IL11_2 bridge = (IL1il1IL11_2) ((java.lang.ref.WeakReference) this.owner).get();
                    if (bridge != null) {
                        bridge.iilLiILi("mraid.nativeCallComplete();");
                    }
                }
                break;

            // Blocks the running thread for up to 15 seconds, waiting for a download response for
            // the url in primary, then hands the outcome to a static sink along with owner and
            // secondary.
            case 5:
                String url = (String) this.primary;
                AlxDownloadNotify alxDownloadNotify = new AlxDownloadNotify();
                alxDownloadNotify.url = url;

                AlxHttpResponse waitEnd;
                try {
                    // Registration happens while waitLock is held, so a notifier that also locks
                    // waitLock cannot finish before wait() releases the lock.
                    synchronized (alxDownloadNotify.waitLock) {
                        waitBlock:
                        {
                            try {
                                iLlll1lIIL_2.II1IlLi1iL(AlxLogLevel.MARK, "AlxDownloadManager", "wait-start");
                                iIiLLLL1IlL_2.IlLL11iiiIlLL(alxDownloadNotify);
                                // wait returns on notify or after 15000 ms. Both paths fall
                                // through to the response check, so a timeout is seen only as a
                                // null response.
                                alxDownloadNotify.waitLock.wait(15000L);
                            } catch (InterruptedException e) {
                                iLlll1lIIL_2.iilLiILi(AlxLogLevel.MARK, "AlxDownloadManager", "wait-timeout:" + e.getMessage());
                                waitEnd = new AlxHttpResponse();
                                waitEnd.setResponseCode(1018);
                                waitEnd.setResponseMsg(e.getMessage());
                                // The labelled break skips the response check, so waitEnd keeps
                                // the 1018 error built for this failure.
                                break waitBlock;
                            } catch (Throwable e) {
                                iLlll1lIIL_2.iilLiILi(AlxLogLevel.MARK, "AlxDownloadManager", "wait-error:" + e.getMessage());
                                waitEnd = new AlxHttpResponse();
                                waitEnd.setResponseCode(1018);
                                waitEnd.setResponseMsg(e.getMessage());
                                break waitBlock;
                            }

                            // A null response after waking produces code 1105 with the "already
                            // being downloaded" message, not a timeout code.
                            if (alxDownloadNotify.response != null) {
                                iLlll1lIIL_2.II1IlLi1iL(AlxLogLevel.MARK, "AlxDownloadManager", "wait-end");
                                waitEnd = alxDownloadNotify.response;
                            } else {
                                iLlll1lIIL_2.II1IlLi1iL(AlxLogLevel.MARK, "AlxDownloadManager", "wait-end-empty");
                                AlxHttpResponse responseEmpty = new AlxHttpResponse();
                                responseEmpty.setResponseCode(1105);
                                responseEmpty.setResponseMsg("The url is being downloaded, please don't download it repeatedly.");
                                waitEnd = responseEmpty;
                            }
                        }
                    }
                } catch (Throwable e) {
                    iLlll1lIIL_2.iilLiILi(AlxLogLevel.MARK, "AlxDownloadManager", "wait-error2:" + e.getMessage());
                    AlxHttpResponse alxHttpResponse = new AlxHttpResponse();
                    alxHttpResponse.setResponseCode(1018);
                    alxHttpResponse.setResponseMsg(e.getMessage());
                    waitEnd = alxHttpResponse;
                }

                // This is reached on every path with waitEnd assigned, so the sink is always
                // called exactly once per run.
                iIiLLLL1IlL_2.i1iL1ILlll1lL((iIiLLLL1IlL_2) this.owner, waitEnd, (IlILI1li_2) this.secondary);
                break;

            case 6:
                Context appContext = (Context) this.primary;
                boolean succeeded = false;
                String message;

                try {
                    // The value read is stored both in a static field and in persistent storage
                    // under "GAID"; a null value is stored as null.
                    Object gaid = IILiiIiLIi1i.iLIIL1IiL1i(appContext).i1iL1ILlll1lL;
                    iIiLlilIi_2.iLIIL1IiL1i = gaid == null ? null : (String) gaid;
                    IILiiIiLIi1i.I1iIIilLII1ii(appContext, "GAID", gaid == null ? null : (String) gaid);
                    // An empty or null value counts as a failure. The static field falls back to
                    // the fixed zero-filled string, but the stored "GAID" value is left as read.
                    if (TextUtils.isEmpty(iIiLlilIi_2.iLIIL1IiL1i)) {
                        message = "gaid is empty";
                        iIiLlilIi_2.iLIIL1IiL1i = "00000000-0000-0000-0000-000000000000";
                    } else {
                        succeeded = true;
                        message = "success";
                    }
                    iLlll1lIIL_2.iilLiILi(AlxLogLevel.MARK, "AlxAdNetwork", "GAID:" + iIiLlilIi_2.iLIIL1IiL1i);
                } catch (Exception e) {
                    // On an exception, the stored value is overwritten with an empty string,
                    // unlike the empty-value path above.
                    message = androidx.media3.extractor.mp4.i1lLLiILI_2.IIiLLLI1IIi11(e, new StringBuilder("Gaid failed,init error:"));
                    iIiLlilIi_2.iLIIL1IiL1i = "00000000-0000-0000-0000-000000000000";
                    IILiiIiLIi1i.I1iIIilLII1ii(appContext, "GAID", "");
                    iLlll1lIIL_2.II1IlLi1iL(AlxLogLevel.ERROR, "AlxAdNetwork", "GAID error:" + e.getMessage());
                }

                // The outcome is posted to the Handler in owner only when secondary is non-null.
                // The handler thread then gets succeeded and the message.
                if (this.secondary != null) {
                    ((android.os.Handler) this.owner).post(new Iililli1lI_2(this, succeeded, message));
                }
                break;

            case 7:
                // When the guard reports this instance as crashing, run returns at once and the
                // call is skipped.
                if (!CrashGuard.isCrashing(this)) {
                    try {
                        com.facebook.applinks.i1iL1ILlll1lL_2.IIiLLLI1IIi11((android.content.Context) this.primary, (String) this.secondary, (app.animation.scroll.ColorDetailViewModel) this.owner);
                    } catch (Throwable th) {
                        CrashGuard.handle(this, th);
                    }
                    break;
                } else {
                    return;
                }

            case 8:
                ab generator = (ab) this.owner;

                try {
                    // Builds a string from the request in primary. Success posts it through the
                    // second helper; any exception posts a DispatchTask with code 6 in its place,
                    // so exactly one of the two is posted.
                    String vast = ab.i1iL1ILlll1lL(generator).b((com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest) this.primary);
                    ab.i1lLLiILI(generator).b(new IIL11iiiI1_2(this, vast, false, 9));
                } catch (Exception e) {
                    ab.i1lLLiILI(generator).b(new DispatchTask(this, 6));
                }
                break;

            case 9:
                c5 tracker = (c5) this.owner;
                // Fills four rectangles on one shared state object, in this order: screen, host
                // view, inner view, target view. Each set is followed by an update call that pairs
                // the rect with another field of the state.
                DisplayMetrics displayMetrics = c5.i1lLLiILI(tracker).getResources().getDisplayMetrics();

                i11llL1iilill_2 screenState = c5.IlLL11iiiIlLL(tracker);
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;
                Rect screenRect = screenState.i1iL1ILlll1lL;
                // The screen rect always starts at the origin; on a 1080x2340 display it becomes
                // (0, 0, 1080, 2340).
                screenRect.set(0, 0, screenWidth, screenHeight);
                screenState.i1lLLiILI(screenRect, screenState.IIILLlIi1IilI);

                // One array is reused for all three getLocationOnScreen calls; each call
                // overwrites it before the coordinates are read.
                int[] location = new int[2];
                View hostView = c5.Ill1L1lILi1(tracker);
                hostView.getLocationOnScreen(location);
                i11llL1iilill_2 hostState = c5.IlLL11iiiIlLL(tracker);
                int hostX = location[0];
                int hostY = location[1];
                int hostWidth = hostView.getWidth();
                int hostHeight = hostView.getHeight();
                Rect hostRect = hostState.IlLL11iiiIlLL;
                // The right and bottom edges are the screen position plus the size; a view at (40,
                // 300) measuring 200x100 gives (40, 300, 240, 400).
                hostRect.set(hostX, hostY, hostWidth + hostX, hostHeight + hostY);
                hostState.i1lLLiILI(hostRect, hostState.iilLiILi);

                c5.IIILLlIi1IilI(tracker).getLocationOnScreen(location);
                i11llL1iilill_2 innerState = c5.IlLL11iiiIlLL(tracker);
                int innerX = location[0];
                int innerY = location[1];
                int innerWidth = c5.IIILLlIi1IilI(tracker).getWidth();
                int innerHeight = c5.IIILLlIi1IilI(tracker).getHeight();
                Rect innerRect = innerState.iLlll1lIIL;
                innerRect.set(innerX, innerY, innerWidth + innerX, innerHeight + innerY);
                innerState.i1lLLiILI(innerRect, innerState.iLIIIIilI1ilI);

                View targetView = (View) this.primary;
                targetView.getLocationOnScreen(location);
                i11llL1iilill_2 targetState = c5.IlLL11iiiIlLL(tracker);
                int targetX = location[0];
                int targetY = location[1];
                int targetWidth = targetView.getWidth();
                int targetHeight = targetView.getHeight();
                Rect targetRect = targetState.II1IlLi1iL;
                // The target is the view in primary, measured the same way as the host and inner
                // views.
                targetRect.set(targetX, targetY, targetWidth + targetX, targetHeight + targetY);
                targetState.i1lLLiILI(targetRect, targetState.ILill1111LIIi);

                // The filled state always goes to the first receiver, and goes to the second only
                // when its d() reports true.
                c5.ILill1111LIIi(tracker).a(c5.IlLL11iiiIlLL(tracker));
                if (c5.iLlll1lIIL(tracker).d()) {
                    c5.iLlll1lIIL(tracker).a(c5.IlLL11iiiIlLL(tracker));
                }

                // An optional callback that runs synchronously after measuring, on the same
                // thread.
                java.lang.Runnable onMeasured = (java.lang.Runnable) this.secondary;
                if (onMeasured != null) {
                    onMeasured.run();
                }
                break;

            case 10:
                d7 controller = (d7) this.owner;
                // Passes the weak reference in primary to a static helper of the object in owner.
                // The optional runnable in secondary is then handed to that object's a(...)
                // method, and only when it is non-null.
                d7.iilLiILi(controller, (java.lang.ref.WeakReference) this.primary);

                java.lang.Runnable pendingRunnable = (java.lang.Runnable) this.secondary;
                if (pendingRunnable != null) {
                    d7.i1iL1ILlll1lL(controller).a(pendingRunnable);
                }
                break;

            case 11:
                e8 response = (e8) this.secondary;
                u7 request = (u7) this.primary;
                // A request that q() reports true gets only the "canceled-at-delivery" marker; no
                // result is delivered and the owner callback is not run.
                if (request.q()) {
                    request.c("canceled-at-delivery");
                } else {
                    // When a() is true, the request receives field a of the response; otherwise it
                    // receives field c.
                    if (response.a()) {
                        request.a(response.a);
                    } else {
                        request.a(response.c);
                    }
                    // When d is set, the response is marked intermediate, so the request is not
                    // closed with "done" and can receive a later response.
                    if (response.d) {
                        request.a("intermediate-response");
                    } else {
                        request.c("done");
                    }

                    java.lang.Runnable onDelivered = (java.lang.Runnable) this.owner;
                    if (onDelivered != null) {
                        onDelivered.run();
                    }
                }
                break;

            case 12:
                r.a((r) this.owner, (String) this.primary, (Map) this.secondary);
                break;

            case 13:
                ((AsyncTask) this.primary).executeOnExecutor((Executor) this.secondary, (Object[]) this.owner);
                break;

            case 14:
                ((ConnectionHandler) this.owner).onConnected((ComponentName) this.primary, (IBinder) this.secondary);
                break;

            case 15:
                RetryPolicy retryPolicy = (RetryPolicy) this.owner;
                SessionInfo sessionInfo = (SessionInfo) this.primary;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
                // Sends first and resets the shared counter to zero, then sleeps this thread for
                // the computed back-off before the job ends.
                retryPolicy.send(sessionInfo, taskCompletionSource);
                ((AtomicInteger) retryPolicy.tracker.count).set(0);
                // The delay in milliseconds is base raised to step(), times 60000 / ratePerMinute,
                // capped at one hour. For example, base 2, step 3 and 10 per minute give 8 × 6000
                // = 48000 ms.
                double delayMillis = Math.min(3600000.0d, Math.pow(retryPolicy.base, retryPolicy.step()) * (60000.0d / ((double) retryPolicy.ratePerMinute)));
                String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(delayMillis / 1000.0d)});
                String sessionId = sessionInfo.sessionId;
                Log.isLoggable("FirebaseCrashlytics", 3);
                try {
                    // The cast truncates fractional milliseconds. An interrupt ends the sleep
                    // early and is swallowed, so the job still finishes normally.
                    Thread.sleep((long) delayMillis);
                } catch (InterruptedException ignored) {
                }
                break;

            case 16:
                io.bidmachine.ads.networks.adaptiverendering.measurer.IIILLlIi1IilI_2 adSessionMeasurer = (io.bidmachine.ads.networks.adaptiverendering.measurer.IIILLlIi1IilI_2) this.owner;
                try {
                    // Two fields are cleared before the session is finished. Any Throwable in this
                    // teardown goes to the reporter, and the destroy callback is then skipped.
                    adSessionMeasurer.II1LlI1i = null;
                    adSessionMeasurer.I1IIilIii1l = null;
                    AdSession mAdSession = adSessionMeasurer.I1iIIilLII1ii;
                    if (mAdSession != null) {
                        mAdSession.finish();
                    }
                    adSessionMeasurer.i1iL1ILlll1lL("destroy");
                    java.lang.Runnable destroyCallback = (java.lang.Runnable) this.primary;
                    if (destroyCallback != null) {
                        ((android.os.Handler) this.secondary).postDelayed(destroyCallback, adSessionMeasurer.i1lLLiILI());
                    }
                } catch (Throwable th) {
                    io.bidmachine.core.i1lLLiILI_2.iLIIIIilI1ilI(th);
                }
                break;

            case 17:
                io.bidmachine.ads.networks.adaptiverendering.measurer.IIILLlIi1IilI_2 errorMeasurer = (io.bidmachine.ads.networks.adaptiverendering.measurer.IIILLlIi1IilI_2) this.owner;
                try {
                    AdSession adSession = errorMeasurer.I1iIIilLII1ii;
                    // The error reaches the session only when one exists; with no session, nothing
                    // is logged either.
                    if (adSession != null) {
                        adSession.error((ErrorType) this.primary, (String) this.secondary);
                        errorMeasurer.i1iL1ILlll1lL("error");
                    }
                } catch (Throwable th) {
                    io.bidmachine.core.i1lLLiILI_2.iLIIIIilI1ilI(th);
                }
                break;

            case 18:
                AdListener adListener = (AdListener) this.secondary;
                io.bidmachine.iab.i1iL1ILlll1lL_2 vastError = (io.bidmachine.iab.i1iL1ILlll1lL_2) this.primary;
                iLIIIIilI1ilI pressState = (iLIIIIilI1ilI) this.owner;

                // The error goes to the measurer first, when present, and then to the listener. A
                // null listener still lets the measurer see the error.
                IlLliiiI_2 vastMeasurer = (IlLliiiI_2) pressState.ILill1111LIIi_2;
                if (vastMeasurer != null) {
                    vastMeasurer.iLIllilIII(vastError);
                }
                if (adListener != null) {
                    // A partial load that already displayed is reported as a distinct failure
                    if (pressState.i1iL1ILlll1lL == io.bidmachine.iab.i1lLLiILI_2.PartialLoad
                            && pressState.ILIi1L11I1l.get() && !pressState.IiiiiI1li.get()) {
                        // Builds a new error with code 6 whose text includes the load type and the
                        // original error; the original is not passed on.
                        adListener.onLoadFailed(pressState, new io.bidmachine.iab.i1iL1ILlll1lL_2(6, pressState.i1iL1ILlll1lL + " load failed after display - " + vastError));
                    } else {
                        adListener.onLoadFailed(pressState, vastError);
                    }
                }
                break;

            case 19:
                iiIIILl11i_2 refresher = (iiIIILl11i_2) this.owner;
                // Runs the helper task with argument 1, then reposts the runnable in primary on
                // the Handler in secondary one second later.
                iLIIL1IiL1i.Ill1L1lILi1(new iIl11IIllIli_2(refresher, 1));
                ((android.os.Handler) this.secondary).postDelayed((java.lang.Runnable) this.primary, 1000L);
                break;

            default:
                // Serves opcode 20 and above and any negative opcode. It mirrors case 17 but logs
                // through a static call on the measurer class.
                IlLliiiI_2 internalMeasurer = (IlLliiiI_2) this.owner;
                try {
                    AdSession internalSession = internalMeasurer.I1iIIilLII1ii;
                    if (internalSession != null) {
                        internalSession.error((ErrorType) this.primary, (String) this.secondary);
                        IlLliiiI_2.IIILLlIi1IilI("error");
                    }
                } catch (Throwable th) {
                    io.bidmachine.core.i1lLLiILI_2.iLIIIIilI1ilI(th);
                }
                break;
        }
    }

    /**
     * The general constructor; note the argument order is owner, primary, secondary, then opcode.
     */
    public CachedSvgPainter(Object owner, Object primary, Object secondary, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The boolean argument is not kept in any field; the others are stored as passed.
     */
    public CachedSvgPainter(Object primary, boolean flag, Object secondary, Object owner, int opcode) {
        this.opcode = opcode;
        this.primary = primary;
        this.secondary = secondary;
        this.owner = owner;
    }

    /**
     * Builds the opcode 13 job. It always uses the thread-pool executor, and the argument array is
     * stored in owner.
     */
    public CachedSvgPainter(AsyncTask asyncTask, Object[] params) {
        this.opcode = 13;
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        this.primary = asyncTask;
        this.secondary = executor;
        this.owner = params;
    }
}
