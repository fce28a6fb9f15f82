package app.dialogs

// Left out of the build: PromptActionHandler's kinds past 4 (another prompt's close), moved
// unchanged; PromptCloseReporter is in no file.
import androidx.compose.runtime.MutableState
import prompts.PromptCloseReporter

internal fun promptActionUnbuiltCase(primaryState: MutableState<*>, secondaryState: MutableState<*>) {
                // This path mirrors kind 0 but reports through PromptCloseReporter instead of the
                // update analytics.
                if (!(secondaryState.value as Boolean)) {
                    PromptCloseReporter.reportClose(false)
                }
                (primaryState as MutableState<Boolean>).value = false
}
