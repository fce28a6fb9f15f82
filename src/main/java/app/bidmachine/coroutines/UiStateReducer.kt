package app.bidmachine.coroutines

import app.action.AnimationCommand
import app.network.api.PluginBuilder
import app.network.api.PluginHooks
import app.network.plugin.PluginConfig
import app.network.plugin.PluginEntry
import app.network.plugin.ReceiveHandler
import app.network.plugin.SendHandler
import app.ui.state.LoadState
import app.render.RenderStateHolder
import share.save.SaveFailed
import share.save.SaveIdle
import share.save.SaveSuccess
import share.save.ShareOrSaveUiState
import share.save.ShareState

/**
 * Reducer picked by caseIndex. Each case casts state to its own type, so passing the wrong type
 * throws. Most cases return a changed copy and leave the input unchanged.
 */
class UiStateReducer(
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        return when (caseIndex) {
            // Cases 0–3, 5 and 6 are the same Error update. In the same way, 9/11 and 10/12 match
            // for images, and 14/17 and 13/15/16 match for video. ShareResultHandler uses 11, 12,
            // 14 and 15.
            0 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            1 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            2 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            3 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            4 -> (state as ShareOrSaveUiState).copy(state = ShareState.LoadSuccess)
            5 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            6 -> (state as ShareOrSaveUiState).copy(state = ShareState.Error)
            7 -> (state as ShareOrSaveUiState).copy(state = ShareState.Loading)
            8 -> (state as ShareOrSaveUiState).copy(imageSaveState = SaveIdle)
            9 -> (state as ShareOrSaveUiState).copy(imageSaveState = SaveSuccess)
            10 -> (state as ShareOrSaveUiState).copy(imageSaveState = SaveFailed)
            11 -> (state as ShareOrSaveUiState).copy(imageSaveState = SaveSuccess)
            12 -> (state as ShareOrSaveUiState).copy(imageSaveState = SaveFailed)
            13 -> (state as ShareOrSaveUiState).copy(videoSaveState = SaveFailed)
            14 -> (state as ShareOrSaveUiState).copy(videoSaveState = SaveSuccess)
            15 -> (state as ShareOrSaveUiState).copy(videoSaveState = SaveFailed)
            16 -> (state as ShareOrSaveUiState).copy(videoSaveState = SaveFailed)
            17 -> (state as ShareOrSaveUiState).copy(videoSaveState = SaveSuccess)
            // Case 18 registers hooks on the builder itself instead of copying it, and yields
            // Unit.
            18 -> {
                // Registers the send and receive handlers of the plugin.
                val builder = state as PluginBuilder
                // The config is read once, and both handlers share the same items and uniqueItems.
                val config = builder.pluginConfig as PluginConfig
                val items = config.items
                val uniqueItems = config.uniqueItems
                builder.on(
                    PluginHooks.SEND_HOOK,
                    SendHandler(builder, null, items, uniqueItems)
                )
                builder.on(
                    PluginHooks.RECEIVE_HOOK,
                    ReceiveHandler(builder, null, items, uniqueItems)
                )
                Unit
            }

            // Case 19 yields the entry's value as a String, not a new state.
            19 -> (state as PluginEntry).value.toString()
            20 -> (state as RenderStateHolder).copy(
                loadState = LoadState.Error
            )

            // Releasing the render view also sets the animation to Stop in the same copy.
            21 -> (state as RenderStateHolder).copy(
                loadState = LoadState.ReleaseRenderView,
                animationCommand = AnimationCommand.Stop
            )

            // Case 22 only clears downloadProgress and keeps loadState as it is.
            22 -> (state as RenderStateHolder).copy(
                downloadProgress = null
            )

            23 -> (state as RenderStateHolder).copy(
                loadState = LoadState.Error
            )

            24 -> (state as RenderStateHolder).copy(
                loadState = LoadState.Error
            )

            25 -> (state as RenderStateHolder).copy(
                loadState = LoadState.Error
            )

            26 -> (state as RenderStateHolder).copy(
                loadState = LoadState.Error
            )

            27 -> (state as RenderStateHolder).copy(
                loadState = LoadState.Error
            )

            // Case 28 sets Loading together with the Download animation. Any index not listed,
            // including negatives, falls to else and sets Error.
            28 -> (state as RenderStateHolder).copy(
                loadState = LoadState.Loading,
                animationCommand = AnimationCommand.Download
            )

            else -> (state as RenderStateHolder).copy(
                loadState = LoadState.Error
            )
        }
    }
}
