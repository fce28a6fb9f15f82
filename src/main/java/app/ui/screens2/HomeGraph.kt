package app.ui.screens2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.calendar.ui.DailyScreen
import app.library.ui2.LibraryScreen
import app.transition.AnimatedVisibilityContent
import app.onboarding.OnboardingScreen
import com.melnelia.shared.home.HomeDestination

/**
 * The home graph: the screens of the home tabs. The library's page is LibraryScreen (the category
 * tabs over their pages), My gallery's is OnboardingScreen (its two lists under two tabs), the
 * daily tab's is DailyScreen (the daily list).
 */
fun NavGraphBuilder.HomeNavHostLib() {
    composable<HomeDestination.Daily> { AnimatedVisibilityContent { DailyScreen() } }
    composable<HomeDestination.Library> { AnimatedVisibilityContent { LibraryScreen.Content() } }
    composable<HomeDestination.MyGallery> { OnboardingScreen() }
}
