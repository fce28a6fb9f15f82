/*
 * Builds a copy of a ShareOrSaveUiState with one field changed, and the index fixed at
 * construction chooses which copy. ShareResultHandler passes instances to updateUiState, for
 * example case 11 after a successful image save. Indices 0 to 7 set the overall state, 8 to 12 set
 * imageSaveState, and 13 to 17 set videoSaveState.
 */
package app.bidmachine.coroutines

import share.save.SaveFailed
import share.save.SaveIdle
import share.save.SaveSuccess
import share.save.ShareOrSaveUiState
import share.save.ShareState

class UiStateReducer(
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        return when (caseIndex) {
            // The cast throws if the input is not a ShareOrSaveUiState. copy keeps every other
            // field as it was.
            0 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            1 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            2 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            3 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            // Index 4 is the only one that yields LoadSuccess, and 7 is the only one that yields
            // Loading. Indices 0, 1, 2, 3, 5 and 6 all yield Error.
            4 -> (state as ShareOrSaveUiState).copy(state = ShareState.LoadSuccess)
            5 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            6 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            7 -> (state as ShareOrSaveUiState).copy(state = ShareState.Loading)
            // Index 8 is the only reset to SaveIdle. No index from 13 to 17 returns videoSaveState
            // to idle.
            8 -> (state as ShareOrSaveUiState).copy(imageSaveState = SaveIdle)
            9 -> (state as ShareOrSaveUiState).copy(imageSaveState = SaveSuccess)
            10 -> (state as ShareOrSaveUiState).copy(imageSaveState = SaveFailed)
            // Index 11 gives the same result as 9, and 12 the same as 10.
            11 -> (state as ShareOrSaveUiState).copy(imageSaveState = SaveSuccess)
            12 -> (state as ShareOrSaveUiState).copy(imageSaveState = SaveFailed)
            13 -> (state as ShareOrSaveUiState).copy(videoSaveState = SaveFailed)
            14 -> (state as ShareOrSaveUiState).copy(videoSaveState = SaveSuccess)
            15 -> (state as ShareOrSaveUiState).copy(videoSaveState = SaveFailed)
            // Index 16 repeats 15, and 17 repeats 14.
            16 -> (state as ShareOrSaveUiState).copy(videoSaveState = SaveFailed)
            17 -> (state as ShareOrSaveUiState).copy(videoSaveState = SaveSuccess)
            // Cases 18 to 28 (network plugin hooks and render-state reducers that nothing in the
            // app constructs) stand in UiStateReducerUnbuiltCases, out of the build.
            else -> throw IllegalArgumentException("UiStateReducer case $caseIndex is not built")
        }
    }
}
