package ValneLix

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.draw.TransitionPresets
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainScreens
import nav.composableNoAnim
import nav.simpleComposable

/**
 * The cases of [IndexedLambda] that build the main navigation graph (6) and the completed screen's
 * transitions (9, 10); they need every screen of the graph, so they stand apart from the state
 * reducers and savers.
 */
internal class IndexedLambdaGraph(val id: Int) : (Any?) -> Any? {
  override fun invoke(p0: Any?): Any? = when(id) {
    6 -> mainGraph(
        p0 as NavGraphBuilder)
    9 -> completedEnterTransition(
        p0 as AnimatedContentTransitionScope<*>)
    10 -> completedPopExitTransition(
        p0 as AnimatedContentTransitionScope<*>)
    else -> throw IllegalArgumentException("IndexedLambdaGraph case $id is not built")
  }

  private fun mainGraph(p0: NavGraphBuilder) {
    p0.apply{
      composableNoAnim<MainDest.Home>{ MainScreens.Home() }
      composableNoAnim<MainDest.Coloring>(
          enterTransition = IndexedLambda(7), 
          popExitTransition = IndexedLambda(8), 
          ){MainScreens.Coloring()
      }
      composableNoAnim<MainDest.Completed>(
          enterTransition = IndexedLambdaGraph(9), 
          popExitTransition = IndexedLambdaGraph(10), 
          ){MainScreens.Completed()
      }
      // Indices 7/8 point into IndexedLambda and 9/10 into this class's own when branches. Renumbering those
      // branches silently changes these screens' transitions.
      simpleComposable<MainDest.Setting>{  MainScreens.Setting()}
      simpleComposable<MainDest.Premium>{  MainScreens.Premium()}
      simpleComposable<MainDest.Browser>{  MainScreens.Browser()}
      simpleComposable<MainDest.Question>{  MainScreens.Question()}
      simpleComposable<MainDest.Debug>{  MainScreens.Debug()}
    }

  }

  // Uses a dedicated transition when the back stack entry's route is the coloring screen.
  private fun completedEnterTransition(p0: AnimatedContentTransitionScope<*>) =
      if ((p0.initialState as NavBackStackEntry).destination.route ==
          MainDest.Coloring::class.qualifiedName
      ) TransitionPresets.enterAfterColoring() else TransitionPresets.enter()

  private fun completedPopExitTransition(p0: AnimatedContentTransitionScope<*>) =
      TransitionPresets.exit()


}
