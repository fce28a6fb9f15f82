/*
 * Maps a case number to one change of a state object. Case 18 registers send and receive handlers
 * on a plugin builder, and case 19 turns a plugin entry's value into text. Cases 20 to 28, and any
 * number not listed, return a copy of a RenderStateHolder with its load state changed; some of
 * them also change the animation command or the download progress. invoke casts its argument to
 * the type the case expects, so a case paired with the wrong state fails with a
 * ClassCastException.
 */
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

/**
 * The cases of [UiStateReducer] that nothing in the app constructs (network plugin hooks and
 * render-state reducers). Kept out of the build.
 */
internal class UiStateReducerUnbuiltCases(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (caseIndex) {
            18 -> {
                // Registers the send and receive handlers of the plugin.
                val builder = state as PluginBuilder
                // Both handlers below are built from the same items and uniqueItems read here,
                // together with the builder and a null second argument.
                val config = builder.pluginConfig as PluginConfig
                val items = config.items
                val uniqueItems = config.uniqueItems
                // The send hook is registered before the receive hook.
                builder.on(
                    PluginHooks.SEND_HOOK,
                    SendHandler(builder, null, items, uniqueItems)
                )
                builder.on(
                    PluginHooks.RECEIVE_HOOK,
                    ReceiveHandler(builder, null, items, uniqueItems)
                )
                // The case only registers handlers, so it returns Unit instead of a new state.
                Unit
            }

            19 -> (state as PluginEntry).value.toString()
            // Cases 20 and 23 to 27, and every unlisted number, give the same result: only
            // loadState becomes Error, and copy keeps every other field.
            20 -> (state as RenderStateHolder).copy(
                loadState = LoadState.Error
            )

            // Releasing the render view and stopping the animation happen in one returned copy, so
            // no state carries one change without the other.
            21 -> (state as RenderStateHolder).copy(
                loadState = LoadState.ReleaseRenderView,
                animationCommand = AnimationCommand.Stop
            )

            // Only downloadProgress is cleared; loadState keeps its value.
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

            // This is the only case that enters Loading, and it pairs Loading with the Download
            // animation command.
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
