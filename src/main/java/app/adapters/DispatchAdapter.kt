/*
 * A single adapter class implements many unrelated callback interfaces, and each interface method
 * forwards its arguments to one static helper. The kind value, fixed at construction, chooses
 * among helpers only in provide, apply and the a overloads taking an I0 or two JSONObjects; the
 * other methods ignore it. A kind matched in one method reaches the default branch of every other
 * switching method, so kind 15 passed to provide calls i1lLLiILI.
 */
package app.adapters

import android.app.ActivityManager
import android.app.UiModeManager
import android.database.sqlite.SQLiteDatabase
import android.telephony.SubscriptionManager
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.util.lerp
import animation.ValueInterpolator
import com.facebook.internal.ILIlLiLl1I_2
import com.facebook.login.widget.LoginButton
import com.google.firebase.datatransport.TransportRegistrar
import com.vallania.sdk.okhttp3.b
import com.vallania.sdk.okhttp3.d0
import com.vallania.sdk.okhttp3.g0
import com.vallania.sdk.okhttp3.j0
import com.vallania.sdk.okhttp3.m
import components.DialogContentLambda
import encoding.ReportJsonEncoding
import features.FeatureState
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.H2
import io.appmetrica.analytics.impl.I0
import io.appmetrica.analytics.impl.Il
import io.appmetrica.analytics.impl.Jk
import io.appmetrica.analytics.impl.Oo
import io.appmetrica.analytics.impl.Po
import io.appmetrica.analytics.impl.Ro
import io.appmetrica.analytics.impl.ce
import io.appmetrica.analytics.impl.f8
import io.appmetrica.analytics.impl.me
import io.appmetrica.analytics.impl.ul
import io.appmetrica.analytics.impl.zn
import java.net.InetAddress
import java.nio.charset.Charset
import keyframes.KeyframeAnimationScope
import org.json.JSONObject
import registry.DependencyContainer
import reports.Report
import safety.CrashGuard

/** Shared implementation of several callback interfaces; [kind] selects the behaviour. */
class DispatchAdapter(val kind: Int) :
    DialogContentLambda,
    ValueInterpolator,
    ActivityResultCallback<Any?>,
    b,
    m,
    ILIlLiLl1I_2,
    FunctionWithThrowable<Any?, Any?>,
    zn,
    Ro,
    me {

    /**
     * Kinds 12 and 13 pick dedicated TransportRegistrar factories; every other value, including 0,
     * uses i1lLLiILI.
     */
    override fun provide(container: DependencyContainer): Any? {
        return when (kind) {
            12 -> TransportRegistrar.IIILLlIi1IilI(container)
            13 -> TransportRegistrar.i1iL1ILlll1lL(container)
            else -> TransportRegistrar.i1lLLiILI(container)
        }
    }

    /**
     * Forwards both arguments unchanged to b.b, whatever the kind.
     */
    override fun a(route: j0?, response: g0?): d0? {
        return b.b(route, response)
    }

    /**
     * Each branch casts input to the type its helper expects, so a non-null input of another type
     * throws ClassCastException, while null passes every cast. Kind 15 turns a Report into an
     * encoded string and returns its UTF-8 bytes; any kind other than 15, 22 or 23 treats input as
     * a UiModeManager.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            15 -> {
                val report = input as Report?
                ReportJsonEncoding.ENCODER.encode(report).toByteArray(Charset.forName("UTF-8"))
            }
            22 -> H2.i1lLLiILI(input as ActivityManager?)
            23 -> {
                val subscriptionManager = input as SubscriptionManager?
                Il.i1lLLiILI(subscriptionManager)
            }
            else -> f8.a(input as UiModeManager?)
        }
    }

    /**
     * Hostname lookup forwards to m.a unchanged, independent of kind.
     */
    override fun b(hostname: String?): List<InetAddress> {
        return m.a(hostname)
    }

    /**
     * The flag is written to FeatureState.enabled, true or false, with the same guard in both
     * branches.
     */
    override fun i1iL1ILlll1lL(enabled: Boolean) {
        if (enabled) {
            val state = FeatureState.INSTANCE
            // The write is skipped entirely while CrashGuard marks FeatureState as crashing, and a
            // throw during the set is reported to CrashGuard instead of reaching the caller.
            if (!CrashGuard.isCrashing(FeatureState::class.java)) {
                try {
                    FeatureState.enabled.set(true)
                } catch (e: Throwable) {
                    CrashGuard.report(FeatureState::class.java, e)
                }
            }
        } else {
            val state = FeatureState.INSTANCE
            if (!CrashGuard.isCrashing(FeatureState::class.java)) {
                try {
                    FeatureState.enabled.set(false)
                } catch (e: Throwable) {
                    CrashGuard.report(FeatureState::class.java, e)
                }
            }
        }
    }

    /**
     * The current keyframe's easing transforms fraction, and that value blends element 0 of start
     * and end linearly, so both arrays need at least one element; start 0, end 10 and an eased
     * 0.25 give 2.5.
     */
    fun interpolate(scope: KeyframeAnimationScope, start: FloatArray, end: FloatArray, fraction: Float): Float {
        return when (kind) {
            20 -> lerp(start[0], end[0], scope.keyframe.easing.transform(fraction))
            else -> lerp(start[0], end[0], scope.keyframe.easing.transform(fraction))
        }
    }

    override fun onActivityResult(result: Any?) {
        // Only checks the result type and reads the button's constant; nothing else is done.
        val parameters = result as com.facebook.IIiLLLI1IIi11?
        val code = LoginButton.IlLliiiI
    }

    /**
     * Kind 27 maps the query through ce.a; all other kinds use ce.b.
     */
    override fun a(query: I0?): ul? {
        return when (kind) {
            27 -> ce.a(query)
            else -> ce.b(query)
        }
    }

    /**
     * Kind 25 is handled by Oo.a and any other kind by Po.a; both receive the two objects in the
     * given order.
     */
    override fun a(json: JSONObject?, otherJson: JSONObject?): JSONObject? {
        return when (kind) {
            25 -> Oo.a(json, otherJson)
            else -> Po.a(json, otherJson)
        }
    }

    /**
     * Delegates to Jk.a for every kind.
     */
    override fun a(database: SQLiteDatabase?): Boolean {
        return Jk.a(database)
    }
}
