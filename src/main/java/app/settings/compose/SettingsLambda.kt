package app.settings.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewmodel.CreationExtras
import app.settings.toggle.WinterSettingsViewModel

/**
 * The settings screen's one-argument lambdas, picked by [kind]: 12, 13, 14 and 15 name the privacy
 * row, the title logo, the store row and the version text for accessibility; 16 creates the screen's
 * view model.
 */
internal class SettingsLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        12 -> (p1 as SemanticsPropertyReceiver).contentDescription = "settings_rating"
        13 -> (p1 as SemanticsPropertyReceiver).contentDescription = "settings_title"
        14 -> (p1 as SemanticsPropertyReceiver).contentDescription = "settings_store"
        15 -> (p1 as SemanticsPropertyReceiver).contentDescription = "settings_version"
        16 -> {
            p1 as CreationExtras
            WinterSettingsViewModel()
        }
        else -> throw IllegalArgumentException("SettingsLambda kind $kind is not built")
    }
}
