package app.feedback

import ui.animation.bounce.Analytics

/**
 * The case of the merged [ActionHandler] that the build constructs: 0, the end of the five-star
 * review flow. ActionHandler.kt holds all the cases and stays out of the build (its other cases are
 * SDK and other parts' bodies); `AnalyticsEvents.logEvent` is the facade's `Analytics.logEvent`.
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
                // The value is 1 when the save succeeded and 2 when it did not.
                map["save_action"] = if (!saveResult) 2 else 1
                map["grade_assignment"] = 5
                map["style_preference"] = if (flag) "setting_feedback" else "score_guide"
                Analytics.logEvent("assistance_rating_popup", map)
                Unit
            }
            else -> throw IllegalArgumentException("ActionHandler case $caseIndex is not built")
        }
    }
}
