/*
 * Shows a screen that starts startup work and two gallery counts in one-time effects, then lays
 * out a header, a two-tab row and a two-page horizontal pager. The tab row and the pager share one
 * pager state, so they show the same page. The counts reach the tab row through the gallery view
 * model's state flow.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.progress.LoadingIndicator
import app.flow.SplashViewModel
import app.gallery.ui.ColorGalleryScreen
import app.gallery.ui.HeaderBar
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import app.gallery.ui.PaintGalleryScreen
import app.gallery.ui.renderTabRow
import app.resources2.AppResources
import app.resources2.tabs_title_primary
import app.resources2.tabs_title_secondary
import androidx.compose.runtime.currentComposer
import app.startup.runStartupTasks
import app.theme.ThemeColors
import app.ui.state.UiStateViewModel
import app.theme.Dimens
import org.jetbrains.compose.resources.stringResource

@Composable
fun OnboardingScreen() {
    // Keyed on Unit, this effect runs once when the screen enters composition and is cancelled
    // when it leaves. Recomposition does not restart it.
    LaunchedEffect(Unit) {
        runStartupTasks()
    }
    // viewModel returns the same instance across recompositions and runs the factory only when
    // none exists yet for this owner.
    val galleryViewModel = viewModel { GalleryViewModel() }
    // Collection runs only while the lifecycle is at least STARTED, and each emission recomposes
    // the screen with the new gallery state.
    val galleryState by galleryViewModel.galleryStateFlow.collectAsStateWithLifecycle()
    val uiStateViewModel = UiStateViewModel.get(SplashViewModel::class) { SplashViewModel() }
    // The collected value is not used by this screen.
    uiStateViewModel.uiState.collectAsStateWithLifecycle()

    // The page count of 2 must match the two entries in tabs, so adding a tab means changing both.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val tabs =
        listOf(
            stringResource(AppResources.string.tabs_title_primary),
            stringResource(AppResources.string.tabs_title_secondary)
        )

    // The two counts run in separate effects, so each starts in its own coroutine without waiting
    // on the other.
    LaunchedEffect(Unit) {
        galleryViewModel.countAttributes()
    }
    LaunchedEffect(Unit) {
        galleryViewModel.countColorEntries()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Box draws its children in order, so this indicator sits beneath the Column drawn after
        // it.
        LoadingIndicator(Modifier, false)
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header's callback opens the settings destination.
            HeaderBar { MainNavigator.navigate(MainDest.Setting) }

            Spacer(modifier = Modifier.height(Dimens.dp(14)))

            // The tab row gets the pager state used below, plus the gallery state for its counts.
            renderTabRow(pagerState, tabs, galleryState)

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeColors.background, RectangleShape)
            ) { page ->
                // Page 0 holds the finished pictures, page 1 those in progress, as the tab badges count them.
                if (page == 0) {
                    ColorGalleryScreen.ColorGalleryContent(currentComposer, 0)
                } else {
                    PaintGalleryScreen.PaintGalleryContent(currentComposer, 0)
                }
            }
        }
    }
}
