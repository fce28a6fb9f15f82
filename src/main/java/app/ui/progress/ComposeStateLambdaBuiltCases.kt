package app.ui.progress

import android.content.Context
import androidx.compose.runtime.MutableState
import app.feedback.ActionHandler
import app.feedback.RatingPrefs
import app.feedback.ReviewFlowCompleteListener
import clock.TimeSource
import com.google.android.play.core.review.ReviewManagerFactory
import io.bidmachine.AppContextHolder
import ui.animation.bounce.Analytics

/**
 * The cases of the merged [ComposeStateLambda] that the build constructs: 1, the rating dialog's
 * score, and 16/17, the FCM test's two text fields. ComposeStateLambda.kt holds all the cases and
 * stays out of the build (its other cases need coloring and SDK classes that are out); its case 1 is this body, mended to the built names
 * (`reviewRequestTime` is RatingPrefs' `firstRatingTime`, the rate handler is ActionHandler case 0).
 */
class ComposeStateLambda(@JvmField val mutableState: MutableState<Any?>, @JvmField val caseIndex: Int) :
        kotlin.jvm.functions.Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val score = p1 as Int
                // A top score opens the in-app review flow, any other score is reported
                if (score == 5) {
                    val fromSettings = mutableState.value as Boolean
                    // The timestamp is written only while unset (zero or negative), so later
                    // five-star ratings keep the first request time.
                    if (RatingPrefs.getFirstRatingTime() <= 0L) {
                        RatingPrefs.setFirstRatingTime(TimeSource.getInstance().currentTimeMillis())
                    }
                    val rateSuccess = ActionHandler(fromSettings, 0)
                    val activity = AppContextHolder.activity
                    // A finishing or destroyed activity is never used. Without a usable one the
                    // review flow is skipped and neither listener argument is ever invoked.
                    val context: Context? =
                            if (activity != null && !activity.isFinishing && !activity.isDestroyed) activity else null
                    if (context != null) {
                        val reviewManager = ReviewManagerFactory.create(context)
                        val request = reviewManager.requestReviewFlow()
                        request.addOnCompleteListener(ReviewFlowCompleteListener(reviewManager, activity!!, rateSuccess))
                    }
                } else {
                    val fromSettings = mutableState.value as Boolean
                    // LinkedHashMap keeps the parameters in insertion order.
                    val params: MutableMap<String, Any> = LinkedHashMap()
                    params["button_interaction"] = "click"
                    params["save_action"] = 2
                    params["grade_assignment"] = score
                    params["style_preference"] = if (fromSettings) "setting_feedback" else "score_guide"
                    Analytics.logEvent("assistance_rating_popup", params)
                }
            }
            16 -> {
                mutableState.value = p1 as String
            }
            17 -> {
                mutableState.value = p1 as String
            }
            else -> throw IllegalArgumentException("ComposeStateLambda case $caseIndex is not built")
        }
        return Unit
    }
}
