package app.ui.screens2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.library.ui2.LibraryScreen
import app.transition.AnimatedVisibilityContent
import app.onboarding.OnboardingScreen
import com.melnelia.shared.home.HomeDestination

/**
 * The home graph: the screens of the home tabs. The library's page is LibraryScreen (the category
 * tabs over their pages), My gallery's is OnboardingScreen (its two lists under two tabs); the
 * daily tab (no screen in the tree) is not in it yet.
 */
fun NavGraphBuilder.HomeNavHostLib() {
    composable<HomeDestination.Library> { AnimatedVisibilityContent { LibraryScreen.Content() } }
    composable<HomeDestination.MyGallery> { OnboardingScreen() }
}
