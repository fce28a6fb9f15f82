package ValneLix

import androidx.navigation.NavGraphBuilder
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainScreens
import nav.composableNoAnim

/**
 * The coloring and completed destinations of [IndexedLambdaGraph]'s main graph, kept out of the
 * build with their screens (MainScreensUnbuiltCases); each goes back into mainGraph when its screen builds.
 */
internal fun NavGraphBuilder.unbuiltDestinations() {
  apply{
      composableNoAnim<MainDest.Completed>(
          enterTransition = IndexedLambdaGraph(9), 
          popExitTransition = IndexedLambdaGraph(10), 
          ){MainScreens.Completed()
      }
  }
}
