/*
 * Draws the bottom tab bar. It watches the nav controller's current back stack entry and marks as
 * selected the tab whose route equals the current destination's route. It places one
 * NavigationBarItem per tab inside NavBarSurface, which is a Surface wrapping a full-width,
 * vertically centred Row.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import app.ui.unit.scaledDp
import com.melnelia.shared.home.HomeTab

@Composable
fun BottomNavigationBar(
    navController: NavController,
    tabs: Array<HomeTab>
) {
    // With the initial null value, no tab is selected until the flow emits its first entry.
    val navBackStackEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
    val route = navBackStackEntry?.destination?.route
    NavBarSurface(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.scaledDp)
    ) {
        tabs.forEach { tab ->
            val selected = route == tab.route

            NavigationBarItem(
                selected = selected,
                onClick = tab.onClick,
                icon = {
                    Icon(
                        imageVector = tab.icon,
                        contentDescription = tab.label
                    )
                },
                label = {
                    Text(text = tab.label)
                }
            )
        }
    }
}

/**
 * contentColor defaults to a colour derived from containerColor, so a caller that overrides only
 * the container colour still gets a matching content colour.
 */
@Composable
fun NavBarSurface(
    modifier: Modifier,
    containerColor: Color = NavigationBarDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = NavigationBarDefaults.Elevation,
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation
    ) {
        // content runs in RowScope so callers can place RowScope-only items such as
        // NavigationBarItem.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
