package app.ui.screens2

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.gallery.ui.ColorGalleryScreen
import app.library.ui2.LibraryScreen
import com.melnelia.shared.home.HomeDestination
import ValneLix.IndexedLambdaGraph

/** The main graph: home, coloring, completed, settings, premium, browser, survey and debug. */
fun NavGraphBuilder.MainNavHostLib() {
    IndexedLambdaGraph(6).invoke(this)
}

/** The home graph: the screens of the home tabs. */
fun NavGraphBuilder.HomeNavHostLib() {
    composable<HomeDestination.Library> { LibraryScreen.Content() }
    composable<HomeDestination.MyGallery> { ColorGalleryScreen.ColorGalleryContent(currentComposer, 0) }
}
