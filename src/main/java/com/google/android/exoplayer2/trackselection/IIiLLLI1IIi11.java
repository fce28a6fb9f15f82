/*
 * Adapts many callback interfaces onto one class that holds a target object and an integer kind.
 * Each callback method casts the target to the type that method expects, then forwards its
 * arguments to that type's static helper or instance method. Where several target types share one
 * interface, kind picks among them and unlisted kinds fall to the default branch. Methods without
 * a switch ignore kind, so each instance must be handed to the interface whose method will run,
 * with a target of the matching type, or the cast throws ClassCastException.
 */
package com.google.android.exoplayer2.trackselection;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchBar;
import com.google.firebase.messaging.i1i1I11iii1_2;
import com.google.firebase.messaging.il1I1IlL11_2;
import com.google.gson.internal.Iililli1lI_2;
import com.google.gson.internal.ilLLiIilIIl;
import com.ironsource.B;
import com.ironsource.C;
import com.ironsource.E;
import com.ironsource.I;
import com.ironsource.L2;
import com.ironsource.N2;
import com.ironsource.ec;
import com.ironsource.fg;
import com.ironsource.gg;
import com.ironsource.r6;
import com.ironsource.s9;
import com.ironsource.xa;
import com.mbridge.msdk.config.activity.backdispatcher.b;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.mobilefuse.sdk.MobileFuseOmniAd;
import com.mobilefuse.sdk.internal.Callback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.core.ui.views.nativeslider.CardRecyclerLayoutManager;
import com.my.target.hd;
import com.my.target.i9;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.nativeads.views.PromoCardRecyclerView;
import com.my.target.p;
import com.my.target.s;
import com.my.target.sd;
import com.my.target.x;
import com.my.tracker.obfuscated.b3;
import com.my.tracker.obfuscated.e0;
import com.my.tracker.obfuscated.i0;
import com.my.tracker.obfuscated.l2;
import com.my.tracker.obfuscated.m0;
import com.my.tracker.obfuscated.n0;
import com.my.tracker.obfuscated.q2;
import com.my.tracker.obfuscated.z2;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.pubmatic.sdk.common.network.POBNetworkHandler;
import com.pubmatic.sdk.common.network.POBNetworkResult;
import com.pubmatic.sdk.common.service.POBDeviceIpUpdaterService;
import com.pubmatic.sdk.common.utility.POBTimeoutHandler;

import reflection.ReflectionSupport;

import reflectiondelegate.ReflectionDelegate;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class IIiLLLI1IIi11 implements TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Continuation, OnCompleteListener, ilLLiIilIIl, E, fg, N2, b, Callback, ActivityResultCallback, p.b, CardRecyclerLayoutManager.a, z2, SkuDetailsResponseListener, e0.c, POBTimeoutHandler.POBTimeoutHandlerListener, POBNetworkHandler.POBNetworkResultListener {
    /**
     * Both fields are final, so an instance serves one target for its whole life; kind is read
     * only by the methods that switch on it.
     */
    public IIiLLLI1IIi11(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void a() {
        // Kind 15 runs the VCCpt helper; every other kind assumes a PromoCardRecyclerView target.
        switch (this.kind) {
            case 15:
                VCCpt.i1lLLiILI((VCCpt) this.target);
                return;
            default:
                PromoCardRecyclerView.i1iL1ILlll1lL((PromoCardRecyclerView) this.target);
                return;
        }
    }

    @Override
    public B a(C c, I i) {
        // Kinds 9 and 10 select L2 and ec; any other kind goes to r6, with c and i passed
        // unchanged.
        switch (this.kind) {
            case 9:
                return L2.i1lLLiILI((L2) this.target, c, i);
            case 10:
                return ec.i1lLLiILI((ec) this.target, c, i);
            default:
                return r6.i1lLLiILI((r6) this.target, c, i);
        }
    }

    @Override
    public L2 a(boolean z) {
        // Ignores kind and always casts the target to xa.
        return xa.i1lLLiILI((xa) this.target, z);
    }

    @Override
    public void a(x xVar, s sVar) {
        // Each branch casts xVar to the subtype its target class accepts; kind 20 and the default
        // both use hd, so NativeAd and NativeBannerAd take the same argument type.
        switch (this.kind) {
            case 19:
                ((BaseInterstitialAd) this.target).a((i9) xVar, sVar);
                return;
            case 20:
                ((NativeAd) this.target).a((hd) xVar, sVar);
                return;
            case 21:
                ((NativeAppwallAd) this.target).a((sd) xVar, sVar);
                return;
            default:
                ((NativeBannerAd) this.target).a((hd) xVar, sVar);
                return;
        }
    }

    /**
     * The three Object parameters are cast to q2, Boolean and b3 before forwarding, so callers
     * must pass exactly those types.
     */
    @Override
    public void a(Object q2Var, Object bool, Object b3Var) {
        ((l2) this.target).b((q2) q2Var, (Boolean) bool, (b3) b3Var);
    }

    @Override
    public void a(List list) {
        ((n0) this.target).b(list);
    }

    @Override
    public void a(Function0 function0) {
        // Kind 11 hands an s9 target to one gg helper; any other kind assumes a Handler and uses a
        // different gg helper with the same function.
        switch (this.kind) {
            case 11:
                gg.IlLL11iiiIlLL((s9) this.target, function0);
                return;
            default:
                gg.IIILLlIi1IilI((Handler) this.target, function0);
                return;
        }
    }

    /**
     * Kind 7 builds an object through a stored Constructor; any other kind hands a stored Class to
     * the shared Iililli1lI_2 creator, and failures surface as RuntimeException.
     */
    @Override
    public Object i1lLLiILI() {
        switch (this.kind) {
            case 7: {
                Constructor constructor = (Constructor) this.target;
                try {
                    // A null varargs array means zero arguments, so only a no-arg constructor
                    // fits; one needing parameters makes newInstance throw
                    // IllegalArgumentException, which no catch here handles.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '"
                            + ReflectionSupport.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // Wraps the cause rather than the InvocationTargetException, so the
                    // constructor's own exception appears directly as the cause.
                    throw new RuntimeException("Failed to invoke constructor '"
                            + ReflectionSupport.constructorToString(constructor) + "' with no args",
                            e.getCause());
                } catch (IllegalAccessException e) {
                    ReflectionDelegate delegate = ReflectionSupport.delegate;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
            }
            default: {
                Class type = (Class) this.target;
                try {
                    return Iililli1lI_2.i1lLLiILI.i1lLLiILI(type);
                } catch (Exception e) {
                    // The catch takes every Exception, checked or not, and names the type plus the
                    // usual ways to make it constructible.
                    throw new RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            }
        }
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Ignores kind; the target must be a RandomTrackSelection.Factory, whose static helper
        // builds the selection.
        return RandomTrackSelection.Factory.i1lLLiILI((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // com.mobilefuse.sdk.internal.Callback
    public void call(Object obj) {
        // The payload is cast to String, so a non-string value throws ClassCastException before
        // the helper runs.
        MobileFuseOmniAd.iLIIIIilI1ilI((MobileFuseOmniAd) this.target, (String) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Kind 17 forwards the result to MraidActivity; any other kind assumes a VastActivity
        // target.
        switch (this.kind) {
            case 17:
                MraidActivity.a((MraidActivity) this.target, (ActivityResult) obj);
                return;
            default:
                VastActivity.a((VastActivity) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Kind 5 passes only the stored Intent and ignores the finished task; kind 6 sets a null
        // result through trySetResult on the target's field, also ignoring the task; other kinds
        // pass the task with an i0.c target.
        switch (this.kind) {
            case 5:
                i1i1I11iii1_2.i1lLLiILI((Intent) this.target);
                return;
            case 6:
                ((il1I1IlL11_2) this.target).i1iL1ILlll1lL.trySetResult(null);
                return;
            default:
                i0.b.i1lLLiILI((i0.c) this.target, task);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public void onDefaultDisplayChanged(Display display) {
        // Ignores kind and passes the new display to the VideoFrameReleaseHelper helper.
        VideoFrameReleaseHelper.i1lLLiILI((VideoFrameReleaseHelper) this.target, display);
    }

    @Override // com.pubmatic.sdk.common.network.POBNetworkHandler.POBNetworkResultListener
    public void onResult(POBNetworkResult pOBNetworkResult) {
        POBDeviceIpUpdaterService.i1lLLiILI((POBDeviceIpUpdaterService) this.target, pOBNetworkResult);
    }

    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        // Ignores kind; the billing result and list go to m0's helper unchanged.
        m0.i1lLLiILI((m0) this.target, billingResult, list);
    }

    @Override // com.pubmatic.sdk.common.utility.POBTimeoutHandler.POBTimeoutHandlerListener
    public void onTimeout() {
        POBCTAOverlayHandler.i1iL1ILlll1lL((POBCTAOverlayHandler) this.target);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public void onTouchExplorationStateChanged(boolean z) {
        // Kind 2 keeps the SearchBar focusable in touch mode exactly while touch exploration is
        // on.
        switch (this.kind) {
            case 2:
                SearchBar searchBar = (SearchBar) this.target;
                int i = SearchBar.II1Li11l1;
                searchBar.setFocusableInTouchMode(z);
                return;
            default:
                com.google.android.material.textfield.iLlll1lIIL_2 holder = (com.google.android.material.textfield.iLlll1lIIL_2) this.target;
                TextView editText = holder.iLlll1lIIL;
                // Acts only when the edit text exists and its input type is 0
                // (InputType.TYPE_NULL), meaning it takes no typed input.
                if (editText != null && editText.getInputType() == 0) {
                    View view = holder.IlLL11iiiIlLL;
                    WeakHashMap viewMap = ViewCompat.i1lLLiILI;
                    // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and YES: touch exploration
                    // on hides the view from accessibility services, off exposes it.
                    view.setImportantForAccessibility(z ? 2 : 1);
                    return;
                }
                return;
        }
    }

    /**
     * Turns a finished task's Bundle into a string or an IOException, checking registration_id,
     * then unregistered, then error. Example: a bundle holding only error=RST throws
     * INSTANCE_ID_RESET, while error=BUSY throws IOException("BUSY").
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        try {
            // getResult(IOException.class) rethrows a failed task's IOException as is; a null
            // bundle is reported as SERVICE_NOT_AVAILABLE.
            BaseBundle result = (Bundle) task.getResult(IOException.class);
            if (result == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = result.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string1 = result.getString("unregistered");
            if (string1 != null) {
                return string1;
            }
            String string2 = result.getString("error");
            if ("RST".equals(string2)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (string2 != null) {
                throw new IOException(string2);
            }
            result.toString();
            new Throwable();
            // A bundle with none of the three keys also ends as SERVICE_NOT_AVAILABLE.
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            // Every throwable, including the IOExceptions above, leaves unchanged through
            // sneakyThrow, so then() can throw checked exceptions without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Selects which wrapped callback this instance dispatches to.
    public final int kind;

    /**
     * Its runtime type must match the cast in whichever method is invoked; nothing checks it
     * beforehand.
     */
    public final Object target;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
