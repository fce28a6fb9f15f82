@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.animation.AnchorScreen

/** The restart block of AnchorScreen.Content (case 18): composes it again with the caller's flags. */
class RecomposeBlock(val flags: Int, val id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AnchorScreen.Content(composer, updateChangedFlags(flags or 1))
    }
}
