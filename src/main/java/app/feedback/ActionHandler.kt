/*
 * Runs one of eight behaviours chosen by caseIndex, each using the captured settingFeedback flag:
 * logging a rating-popup analytics event, copying a UI state with the flag applied, tagging a save
 * or share button, counting ColorProgressEntity rows by finished status, or forwarding to library
 * calls. value must have the type the chosen branch casts to, or the cast throws.
 */
package app.feedback

import app.analytics.AnalyticsEvents
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.sqlite.SQLiteConnection

import com.inmobi.media.Ha
import com.inmobi.media.xi

import io.bidmachine.BidMachine

import screenstate.ScreenUiState
import uistate.CompactUiState

/**
 * Single callback whose behaviour is picked by [caseIndex]; [settingFeedback] is the captured flag.
 */
class ActionHandler(
    val settingFeedback: Boolean,
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val flag = settingFeedback

        return when (caseIndex) {
            0 -> {
                val saveResult = value as Boolean
                val map = LinkedHashMap<String, Any>()
                map["button_interaction"] = "click"
                // A false save result logs 2 and a true one logs 1.
                map["save_action"] = if (!saveResult) 2 else 1
                map["grade_assignment"] = 5
                map["style_preference"] = if (flag) "setting_feedback" else "score_guide"
                AnalyticsEvents.logEvent("assistance_rating_popup", map, null, 12)
                Unit
            }

            1 -> Ha.a(flag, value as xi)

            2 -> {
                val state = value as CompactUiState
                CompactUiState.copyWith(state, 0, 0, flag, 7)
            }

            3 -> {
                val state = value as ScreenUiState
                ScreenUiState.copyWith(state, null, null, null, null, 0, false, flag, null, 3967)
            }

            4 -> {
                val receiver = value as SemanticsPropertyReceiver
                // A true flag picks the share tag and false the save tag; case 5 does the same for
                // the video button.
                receiver.testTag = if (flag) "share_image_button" else "save_image_button"
                Unit
            }

            5 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.testTag = if (flag) "share_video_button" else "save_video_button"
                Unit
            }

            6 -> {
                val connection = value as SQLiteConnection
                val statement =
                    connection.prepare("select COUNT(*) from ColorProgressEntity where finished =?")
                try {
                    // The flag binds as 1 or 0, so true counts finished rows and false counts
                    // unfinished ones.
                    statement.bindLong(1, if (flag) 1L else 0L)
                    // A missing row yields 0, and the finally block closes the statement even if
                    // binding or stepping throws.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }

            else -> BidMachine.iILLIILii(flag, value as io.bidmachine.internal.i1lLLiILI_2)
        }
    }

}
