/*
 * UiIntent carrying one GuideType; data class equality compares that value.
 */
package pelnoRia

import app.ui.state.UiIntent

data class UpdateGuideState(
    val state: GuideType
) : UiIntent
