package app.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import animated.text.AnimatedOverlay
import animated.text.LoadingOverlay
import app.animation.AnchorScreen
import app.compose.ScreenComposables
import app.feedback2.showFeedbackPrompt
import app.sheet.RelatedRecommendSheet
import app.color.download.ContinueGalleryDialog
import app.ui.screens2.MainNavHost
import app.ui.state2.MainUiState
import app.ui.welcome.WelcomeScreen

/**
 * The app's screen: the main navigation host with its overlays once [loadingState] is true, and
 * the splash above everything (it removes itself when done).
 */
@Composable
fun HomeScreenContent(loadingState: State<Boolean>, navController: NavHostController, uiState: State<MainUiState>) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Reading loadingState.value during composition means a change to it recomposes this block.
        // The scaffold, feedback prompt, screen observers, overlays and settings are emitted only
        // while loadingState is true.
        if (loadingState.value) {
            Scaffold { MainNavHost(navController) }
            showFeedbackPrompt()
            RelatedRecommendSheet()
            ContinueGalleryDialog()
            AnchorScreen.Content(currentComposer, 0)
            ScreenComposables.ObserveScreen(currentComposer, 0)
            AnimatedOverlay.observeState(currentComposer, 0)
            LoadingOverlay(uiState.value.showLoading)
            // The first commit's root also composed app.settings.compose.SettingsScreen.Content(null), a
            // settings overlay that no file holds and that nothing in the tree describes (README, start part).
        }
        // WelcomeScreen comes last, so it sits above the other children in the Box.
        WelcomeScreen()
    }
}
