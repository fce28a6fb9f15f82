/*
 * Packs many small Compose callbacks into one function object. Each instance binds one
 * MutableState and a case index, and invoke picks its behaviour from that index. Most cases cast
 * the argument to the type that case expects and write it into the shared state. A few flip a
 * stored flag, derive a value from layout coordinates, or hand off to other helpers and return
 * their result. The rating case reads the state as a flag and either starts the Play in-app review
 * flow or logs an analytics event.
 */
package app.ui.progress

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.unit.IntSize
import app.analytics.AnalyticsEvents
import app.analytics.ColorSessionTracker
import app.analytics.PaintAction
import app.data.paint.PaintDetail
import app.env.ChannelInfo
import app.env.InstallInfo
import app.feedback.ActionHandler
import app.feedback.CallbackDispatcher
import app.feedback.RatingPrefs
import app.feedback.ReviewFlowCompleteListener
import app.selection.SelectedItem
import app.time.TimeSource
import app.tracking.EventLogger
import app.ui.titledicon.StateDisposeEffect
import com.melnelia.shared.main.MainNavigator
import com.google.android.play.core.review.ReviewManagerFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j
import io.bidmachine.AppContextHolder

/**
 * caseIndex fixes the behaviour for the life of the instance. The state must already hold the type
 * the case reads, so cases 1, 14 and 15 throw ClassCastException if it holds anything but a
 * Boolean.
 */
class ComposeStateLambda(@JvmField val mutableState: MutableState<Any?>, @JvmField val caseIndex: Int) :
        kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * p1 is cast per case, so an argument of another type throws. Only case 25 and the else branch
     * accept a null p1. Every case that does not return early yields Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val coordinates = p1 as LayoutCoordinates
                // Only the first measured size is kept
                if ((mutableState.value as IntSize) == IntSize.Zero) {
                    mutableState.value = coordinates.size
                }
            }
            1 -> {
                val score = p1 as Int
                // A top score opens the in-app review flow, any other score is reported
                if (score == 5) {
                    // The state is read as a flag and handed to CallbackDispatcher, which is built
                    // with mode 0.
                    val fromSettings = mutableState.value as Boolean
                    // A value of 0 or less means no time is recorded, so repeated top scores keep
                    // the earliest request time.
                    if (RatingPrefs.reviewRequestTime <= 0L) {
                        RatingPrefs.reviewRequestTime = TimeSource.clock().now()
                    }
                    val rateSuccess = ActionHandler(1)
                    val callback = CallbackDispatcher(fromSettings, 0)
                    InstallInfo.channelInfoLazy.value as ChannelInfo
                    val activity = AppContextHolder.activity
                    // The review flow needs a live activity. With none, or one that is finishing
                    // or destroyed, no request is made and neither handler is used.
                    val context: Context? =
                            if (activity != null && !activity.isFinishing && !activity.isDestroyed) activity else null
                    if (context != null) {
                        val reviewManager = ReviewManagerFactory.create(context)
                        val request = reviewManager.requestReviewFlow()
                        // The outcome of the review request goes to ReviewFlowCompleteListener,
                        // together with the manager, the context, the dispatcher and the action
                        // handler.
                        request.addOnCompleteListener(
                                ReviewFlowCompleteListener(0, reviewManager, context, callback, rateSuccess))
                    }
                } else {
                    AnalyticsEvents.reporter
                    val fromSettings = mutableState.value as Boolean
                    val params: MutableMap<String, Any> = LinkedHashMap()
                    params["button_interaction"] = "click"
                    params["save_action"] = 2
                    params["grade_assignment"] = score
                    // The flag picks the source label. A score of 3 with the flag true logs
                    // grade_assignment 3 and setting_feedback.
                    params["style_preference"] = if (fromSettings) "setting_feedback" else "score_guide"
                    EventLogger.logEvent("assistance_rating_popup", params)
                }
            }
            2 -> {
                mutableState.value = p1 as Boolean
            }
            3 -> {
                mutableState.value = p1 as Boolean
            }
            4 -> {
                mutableState.value = p1 as LayoutCoordinates
            }
            5 -> {
                // Cases 5 and 6 return whatever the helper gives back instead of Unit.
                return b.a(mutableState, p1 as IntSize)
            }
            6 -> {
                return j.a(mutableState, p1 as Boolean)
            }
            7 -> {
                mutableState.value = p1 as IntSize
            }
            8 -> {
                val coordinates = p1 as LayoutCoordinates
                // Cases 8 and 9 store a value derived from the coordinates by a helper, not the
                // coordinates themselves.
                mutableState.value = LayoutCoordinatesKt.i1iL1ILlll1lL(coordinates)
            }
            9 -> {
                val coordinates = p1 as LayoutCoordinates
                mutableState.value = LayoutCoordinatesKt.i1iL1ILlll1lL(coordinates)
            }
            10 -> {
                mutableState.value = p1 as Boolean
            }
            11 -> {
                mutableState.value = p1 as Boolean
            }
            12 -> {
                mutableState.value = p1 as Rect
            }
            13 -> {
                mutableState.value = p1 as Rect
            }
            14 -> {
                // Cases 14 and 15 ignore the argument and invert the stored flag, so two calls
                // restore the original value.
                mutableState.value = !(mutableState.value as Boolean)
            }
            15 -> {
                mutableState.value = !(mutableState.value as Boolean)
            }
            16 -> {
                mutableState.value = p1 as String
            }
            17 -> {
                mutableState.value = p1 as String
            }
            18, 19, 20 -> {
                val coordinates = p1 as LayoutCoordinates
                // Store the centre of the element
                try {
                    val position = coordinates.iILlIl1IilI1i(Offset.Zero)
                    val size = coordinates.size
                    mutableState.value = Offset(position.x + size.width / 2, position.y + size.height / 2)
                } catch (e: Exception) {
                }
            }
            21 -> {
                mutableState.value = p1 as SelectedItem
            }
            22 -> {
                // Returns a StateDisposeEffect built from this state and the value 3. The argument
                // is not used.
                return StateDisposeEffect(mutableState, 3)
            }
            23 -> {
                val detail = p1 as PaintDetail
                // The detail becomes the tracker's current item and is logged as a click with its
                // id and progress. The state is then set to false and the paint screen opens for
                // that detail.
                ColorSessionTracker.currentDetail = detail
                ColorSessionTracker.logInProgressDialog(PaintAction.CLICK, detail.paintId, detail.colorAttribute.progress)
                mutableState.value = false
                MainNavigator.openPaint(detail)
            }
            24 -> {
                mutableState.value = p1 as String
            }
            25 -> {
                // A null argument stores a fixed fallback text. The else branch does the same for
                // every index not listed above.
                mutableState.value = (p1 as String?) ?: "\u83b7\u53d6\u5931\u8d25"
            }
            else -> {
                mutableState.value = (p1 as String?) ?: "\u83b7\u53d6\u5931\u8d25"
            }
        }
        return Unit
    }
}
