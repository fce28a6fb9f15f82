package pelnoRia

import app.mvi.UiIntent

/**
 * Carries the guide type to apply, and two intents with the same type compare equal.
 */
data class UpdateGuideState(
    val state: GuideType
) : UiIntent()
