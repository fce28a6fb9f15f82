/*
 * Collects DeeplinkManager.finishFlow and turns each requested MainDest into a navigation call.
 * After every non-null destination, it sends null back onto finishChannel, which this method drops
 * on its next pass, and clears DeeplinkManager.currentBean.
 */
package app.deeplink

import androidx.navigation.NavController
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import kotlinx.coroutines.flow.FlowCollector

class NavDestinationCollector(
    private val controller: NavController
) : FlowCollector<MainDest?> {

    override suspend fun emit(value: MainDest?) {
        handleDestination(value)
    }

    suspend fun handleDestination(dest: MainDest?) {
        if (dest == null) return

        // 判断是否已在同一页面
        val current = controller.currentBackStackEntry?.destination?.route
        // Routes are compared with fully qualified class names. For example, if the current route
        // is Coloring's name and Home arrives, the first branch matches and nothing navigates.
        val coloringRoute = MainDest.Coloring::class.qualifiedName
        val destRoute = dest::class.qualifiedName

        when {
            // 已经在 Coloring 或目标页面：只重置状态
            current == coloringRoute || current == destRoute -> {
                DeeplinkManager.finishChannel.trySend(null)
                DeeplinkManager.currentBean = null
            }

            // Both Coloring and Completed open the coloring screen from currentBean; with no bean
            // pending, nothing opens, but the state is still reset.
            dest == MainDest.Coloring || dest == MainDest.Completed -> {
                // 不在当前页，跳转到 Coloring
                val libraryData = DeeplinkManager.loadCurrentBean()
                if (libraryData != null)
                    MainNavigator.openColoring(libraryData)
                DeeplinkManager.finishChannel.trySend(null)
                DeeplinkManager.currentBean = null
            }

            else -> {
                // Every other destination navigates regardless of currentBean.
                MainNavigator.navigate(dest)
                DeeplinkManager.finishChannel.trySend(null)
                DeeplinkManager.currentBean = null
            }
        }
    }
}
