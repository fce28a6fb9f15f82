/*
 * Serves many callback interfaces from one class by calling static helpers, with classId, fixed at
 * construction, choosing the helper where one interface method has several. Methods with a switch
 * match specific ids and send every other id, unknown ones included, to the default branch;
 * methods without a switch ignore classId. Each method calls one helper and returns its result,
 * except transform and then, which do their own work. No state besides classId is kept.
 */
package app.dispatch2;

import app.tasks2.Layer;

import app.share.CacheEditor;

import shape.corner.BillingClient2;
import shape.corner.DefaultMeasurePolicy;
import shape.corner.CachedSvgPainter;
import shape.corner.InterstitialCallbacks;

import app.factory.DialogContentLambda;

import app.gl.EglHelper;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.chartboost.sdk.impl.tg;
import com.chartboost.sdk.impl.zg;
import com.five_corp.ad.internal.view.F;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.inmobi.media.Ah;
import com.yandex.div.data.DivParsingEnvironment;
import com.yandex.div.json.ParsingEnvironment;
import com.yandex.div.json.TemplateParsingEnvironment;
import com.vallania.sdk.video.exo.k;
import com.vallania.sdk.video.exo.l;
import com.vallania.sdk.video.guava.a0;
import com.vallania.sdk.video.guava.a5;
import com.vallania.sdk.video.guava.a8;
import com.vallania.sdk.video.guava.bq;
import com.vallania.sdk.video.guava.c8;
import com.vallania.sdk.video.guava.dt;
import com.vallania.sdk.video.guava.e0;
import com.vallania.sdk.video.guava.eb;
import com.vallania.sdk.video.guava.f0;
import com.vallania.sdk.video.guava.fc;
import com.vallania.sdk.video.guava.gj;
import com.vallania.sdk.video.guava.hi;
import com.vallania.sdk.video.guava.j0;
import com.vallania.sdk.video.guava.md;
import com.vallania.sdk.video.guava.sa;
import com.vallania.sdk.video.guava.ua;
import com.vallania.sdk.video.guava.za;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/** The SDK cases of ServiceDispatcher, whose SDKs the build does not have (see README). */
public final class ServiceDispatcherSdkCases implements TemplateParsingEnvironment.TemplateFactory, PurchasesUpdatedListener, DefaultMeasurePolicy, ActivityResultCallback, tg, Id3Decoder.FramePredicate, SuccessContinuation, OnFailureListener, Bundleable.Creator, DialogContentLambda, OnApplyWindowInsetsListener, eb, k, a8, sa, md {
    // Selects which callback implementation this instance runs.
    public final int classId;

    /**
     * No range is checked, so any int is accepted and unmatched ids take the default branches.
     */
    public ServiceDispatcherSdkCases(int i) {
        this.classId = i;
    }

    @Override
    public final Object create(EglHelper eglHelper) {
        return FirebaseInstallationsRegistrar.i1lLLiILI(eglHelper);
    }

    /**
     * Ids 18, 19 and 23 each pick their own helper; every other id, such as 0, uses f0.
     */
    @Override
    public final l a(Bundle bundle) {
        switch (this.classId) {
            case 18:
                return a5.a(bundle);
            case 19:
                return bq.a(bundle);
            case 23:
                return e0.a(bundle);
            default:
                return f0.a(bundle);
        }
    }

    /**
     * Ids 17, 22, 26 and 27 pick their own array source; any other id uses j0.
     */
    @Override
    public final za[] b() {
        switch (this.classId) {
            case 17:
                return a0.a();
            case 22:
                return dt.a();
            case 26:
                return gj.a();
            case 27:
                return hi.a();
            default:
                return j0.a();
        }
    }

    @Override // com.yandex.div.json.TemplateParsingEnvironment.TemplateFactory
    public final Object create(ParsingEnvironment env, boolean predefined, JSONObject json) {
        return DivParsingEnvironment.i1lLLiILI(env, predefined, json);
    }

    /**
     * Id 8 uses the Id3Decoder check and any other id the Mp3Extractor one, with the five ints
     * passed on in the same order.
     */
    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (this.classId) {
            case 8:
                return Id3Decoder.i1lLLiILI(i, i2, i3, i4, i5);
            default:
                return Mp3Extractor.i1iL1ILlll1lL(i, i2, i3, i4, i5);
        }
    }

    /**
     * Id 13 uses the AdPlaybackState helper and any other id the AdPlaybackState.AdGroup one.
     */
    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.classId) {
            case 13:
                return AdPlaybackState.i1lLLiILI(bundle);
            default:
                return AdPlaybackState.AdGroup.i1lLLiILI(bundle);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return F.a(view, insets);
    }

    @Override // shape.corner.DefaultMeasurePolicy
    public final BillingClient2 transform(BillingClient2 mediaContent) {
        int i = MaskableFrameLayout.II1LlI1i;
        // Only a CachedSvgPainter is replaced, by a new InterstitialCallbacks holding its value;
        // any other input, and null since instanceof is false for it, comes back unchanged.
        if (mediaContent instanceof CachedSvgPainter) {
            return new InterstitialCallbacks(((CachedSvgPainter) mediaContent).value);
        }
        return mediaContent;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Id 2 hands the result and purchase list to Ah.b, every other id to Ah.a.
        switch (this.classId) {
            case 2:
                Ah.b(billingResult, list);
                return;
            default:
                Ah.a(billingResult, list);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The cast throws ClassCastException for a non-Layer value but lets null through; the
        // value is otherwise unused, and the returned task is always already completed with a null
        // result.
        Layer layer = (Layer) obj;
        return Tasks.forResult(null);
    }

    @Override
    public final ua a(UUID uuid) {
        return fc.a(uuid);
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Id 20 takes c8.c and any other id c8.d; the checked exceptions they throw pass straight
        // to the caller.
        switch (this.classId) {
            case 20:
                return c8.c();
            default:
                return c8.d();
        }
    }

    @Override
    public final boolean a() {
        return zg.h();
    }

    /**
     * Uses hi for every id, unlike b(), where hi is chosen only for id 27.
     */
    @Override
    public final boolean a(int i, int i2, int i3, int i4, int i5) {
        return hi.a(i, i2, i3, i4, i5);
    }
}
