/*
 * Reruns a settings composable when Compose restarts its scope: kind 3 recomposes
 * WinterSettingsScreen.Content, and any other kind throws. The file-wide suppression reaches
 * Compose runtime internals such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.settings.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.settings.toggle.WinterSettingsScreen

/** The settings screens' restart lambdas: kind 3 recomposes [WinterSettingsScreen.Content] alone. */
internal class RestartLambda(private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        // Bit 1 in the changed flags forces the content to recompose instead of skipping.
        3 -> WinterSettingsScreen.Content(composer, updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("RestartLambda kind $kind is not built")
    }
}
