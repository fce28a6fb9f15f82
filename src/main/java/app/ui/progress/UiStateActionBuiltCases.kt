package app.ui.progress

import androidx.compose.runtime.MutableState
import app.hints.GainData

/**
 * The case of the merged [UiStateAction] that the build constructs: 13, the gain that the
 * gain-tips overlay shows (ScreenComposables.ObserveScreen). UiStateAction.java holds all the
 * cases and stays out of the build (its other cases need classes that no file holds); when it
 * builds, this case's cast there becomes GainData and this file goes.
 */
class UiStateAction(val state: MutableState<*>, val lambdaId: Int) : () -> Any? {
    override fun invoke(): Any? = when (lambdaId) {
        13 -> state.value as GainData?
        else -> throw IllegalArgumentException("UiStateAction case $lambdaId is not built")
    }
}
