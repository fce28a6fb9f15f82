/*
 * Runs one two-argument call, picked by caseIndex, on the two captured arguments. Each argument is
 * cast to the type that case needs, and the call's result or Unit is returned. Cases 11 to 13 hold
 * the app's own steps: leaving coloring for the premium page, using a tip, and copying text to the
 * clipboard. The other cases forward to library calls or build values.
 */
package androidx.window.layout

// Left out of the build: the cases of IIILLlIi1IilI_2 other than 15 (library and SDK internals that nothing
// in the app calls), moved unchanged.

import tips.TipGuide

import toast.ToastHelper

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.ui.platform.II1IlLi1iL_2
import androidx.lifecycle.Lifecycle

import com.melnelia.popcolor.main.MainActivity
import com.melnelia.shared.data.model.DailyData
import com.melnelia.shared.data.model.RelatedRecommendData
import com.melnelia.shared.main.MainNavigator
import com.inmobi.ads.InMobiBanner
import com.mobilefuse.sdk.MobileFuseOmniAd
import com.moloco.sdk.internal.D
import com.moloco.sdk.internal.publisher.x
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.T
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.iilLiILi_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.k
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w

import app.analytics.AnalyticsEvents

import pelnoRia.ExitColoring
import pelnoRia.TryUseTips

import viewmodel.ColoringViewModel

import io.bidmachine.AppContextHolder

import app.settings.toggle.WinterSettings

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.text.Regex

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

/** Runs one of several two-argument calls, chosen by [caseIndex], on the captured arguments. */
class IIILLlIi1IilI_2UnbuiltCases(@JvmField val caseIndex: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?) :
    () -> Any? {
    override fun invoke(): Any? {
        val caseIndexLocal = caseIndex
        val firstArgLocal = firstArg
        val secondArgLocal = secondArg
        // This flag is fixed at true; case 11 passes it as the first argument to setFlags.
        val checkTracker = true
        
        // An argument whose type does not match its case throws ClassCastException. Any index not
        // matched here, including a negative one or one above 21, is handled as the
        // Http2Connection case of the else branch.
        return when(caseIndexLocal) {
            // This case drops the call's result and returns Unit.
            0 -> {
                (firstArgLocal as WindowInfoTrackerImpl).i1iL1ILlll1lL.i1lLLiILI(secondArgLocal as i1iL1ILlll1lL_2)
                Unit
            }
            // Cases 1 to 10 each pass both arguments, cast, to a single static call and return
            // whatever it returns.
            1 -> MobileFuseOmniAd.i1lLLiILI(firstArgLocal as MobileFuseOmniAd, secondArgLocal as String)
            2 -> D.a(firstArgLocal as View, secondArgLocal as D)
            3 -> x.b(firstArgLocal as MolocoInitializationListener, secondArgLocal as MolocoInitStatus)
            4 -> T.a.a(firstArgLocal as View, secondArgLocal as T.a.a)
            5 -> T.b.a(firstArgLocal as Lifecycle, secondArgLocal as II1IlLi1iL_2)
            6 -> a.a(firstArgLocal as String, secondArgLocal as a)
            7 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a.a(firstArgLocal as Function1<*, *>, secondArgLocal as String)
            8 -> e.a(firstArgLocal as e, secondArgLocal as e.a)
            9 -> k.b.a.a(firstArgLocal as View, secondArgLocal as k)
            10 -> w.a.a(firstArgLocal as View, secondArgLocal as iilLiILi_2)
            // Case 11 sets flags on the screen host, sends ExitColoring, detaches the banner view,
            // opens the premium page, raises the store-visit counter and logs the payment page
            // under "painticon".
            11 -> run {
                val holder = firstArgLocal as screen.ScreenHost
                val viewModel = secondArgLocal as ColoringViewModel
                holder.setFlags(checkTracker, false)
                viewModel.onEvent(ExitColoring)
                
                // A failure while detaching the banner is swallowed, so the navigation below still
                // runs. With no manager held, the call is skipped.
                try {
                    val bannerHolder = adcore.AdManagerHolder.manager
                    bannerHolder?.detachBannerView()
                } catch (e2: Exception) {}
                
                MainNavigator.openPremium()
                // A value of -1 means the counter has not been read yet. It is loaded once from
                // the store, or 0 if absent. So a stored 4 becomes 5 here, and 5 is written back.
                if (WinterSettings.cachedShadowArea == -1) {
                    WinterSettings.cachedShadowArea = WinterSettings.settingsStore.getInt("winter_color_into_store_count", 0)
                }
                val pov = ++WinterSettings.cachedShadowArea
                WinterSettings.settingsStore.putInt("winter_color_into_store_count", pov)
                AnalyticsEvents.paletteLogger
                AnalyticsEvents.logPaymentPageDisplay("painticon")
                Unit
            }
            // Case 12 turns the guide tip off, shows the double tip when that step's own check
            // allows, and then tells the view model a tip is being used.
            12 -> {
                val holder = firstArgLocal as TipGuide
                val viewModel = secondArgLocal as ColoringViewModel
                holder.guideTipEnabled.invoke(false)
                holder.showDoubleTipIfNeeded()
                viewModel.onEvent(TryUseTips)
                Unit
            }
            13 -> {
                val str = firstArgLocal as String
                val str2 = secondArgLocal as String
                // The copied text is the second argument, labelled by the first. Nothing is copied
                // while the activity is absent, finishing or destroyed. In either outcome a toast
                // is shown.
                val mainActivity: MainActivity? = AppContextHolder.activity as MainActivity?
                
                val validActivity = if (mainActivity == null || mainActivity.isFinishing || mainActivity.isDestroyed) {
                    null
                } else {
                    mainActivity
                }
                
                val clipboardManager = validActivity?.getSystemService(ClipboardManager::class.java)
                if (validActivity != null && clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(str, str2))
                    ToastHelper.showTextMessage("\u5df2\u590d\u5236")
                } else {
                    ToastHelper.showTextMessage("剪贴板不可用")
                }
                Unit
            }
            // Case 14 returns a map with one entry, from the key to the class.
            14 -> run {
                val typeKey = firstArgLocal as types.TypeKey
                val valueKClass = secondArgLocal as KClass<*>
                mapOf(Pair(typeKey, valueKClass))
            }
            // Case 16 builds a serial descriptor named by the string, of the default kind, with an
            // empty array and an ElementsBuilder made from the class serializer and 0.
            16 -> run {
                val str3 = firstArgLocal as String
                val classSerializer = secondArgLocal as serializers.ClassSerializer
                descriptor.DescriptorBuilders.buildSerialDescriptor(str3, kinds.DescriptorKinds.DEFAULT, emptyArray(), serializers.ElementsBuilder(classSerializer, 0))
            }
            17 -> InMobiBanner.a(firstArgLocal as InMobiBanner, secondArgLocal as ByteArray)
            // Case 18 hands the recommendation data to the callback and returns Unit.
            18 -> {
                (firstArgLocal as Function1<RelatedRecommendData, Unit>).invoke(secondArgLocal as RelatedRecommendData)
                Unit
            }
            // Case 19 calls remove with the string on the client object's Il1iIlL1L field and
            // returns Unit.
            19 -> run {
                (firstArgLocal as io.ktor.client.engine.cio.IlLL11iiiIlLL_2).Il1iIlL1L.remove(secondArgLocal as String)
                Unit
            }
            // Case 20 passes the text and 0 to the regex's call and returns its result.
            20 -> (firstArgLocal as Regex).i1iL1ILlll1lL(secondArgLocal as CharSequence, 0)
            // Case 21 and the else branch both call into Http2Connection.ReaderRunnable with the
            // connection: case 21 with a stream, the else branch with an ObjectRef.
            21 -> Http2Connection.ReaderRunnable.IIILLlIi1IilI(firstArgLocal as Http2Connection, secondArgLocal as Http2Stream)
            else -> Http2Connection.ReaderRunnable.i1lLLiILI(firstArgLocal as Http2Connection, secondArgLocal as Ref.ObjectRef<*>)
        }
    }
}
