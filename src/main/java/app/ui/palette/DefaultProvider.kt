package app.ui.palette

import androidx.compose.runtime.mutableStateOf
import app.session.SessionStore
import com.melnelia.shared.main.MainNavigator

/**
 * Written from its caller (PaintDetailScreen): the values the coloring screen remembers, by case. 11 and
 * 13: the hint and reward dialogs' action, which opens the store page, where hints are bought; 12: the hint
 * count's store; 14: whether the screen's open was tracked.
 */
class DefaultProvider(val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        12 -> SessionStore()
        14 -> mutableStateOf(false)
        else -> MainNavigator.openPremium()
    }
}
