package ValneLix

import androidx.navigation.NavGraphBuilder
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainScreens
import nav.composableNoAnim

/**
 * The coloring destination of [IndexedLambdaGraph]'s main graph, kept out of the build with its screen
 * (MainScreens.Coloring, PaintDetailScreen): it goes back into mainGraph when PaintDetailScreen builds.
 */
internal fun NavGraphBuilder.coloringDestination() {
  apply{
      composableNoAnim<MainDest.Coloring>(
          enterTransition = IndexedLambda(7), 
          popExitTransition = IndexedLambda(8), 
          ){MainScreens.Coloring()
      }
  }
}
