/*
 * Builds the app's root Compose tree. AppNavHost starts RootEffects and MainNavigator, collects
 * the splash state and creates one nav controller that is shared by the deeplink effect and the
 * home content. ScreenWithConstraints writes the screen size class and the measured size into the
 * global LayoutFlags before it draws the content it wraps.
 */
package com.melnelia.shared.main

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.deeplink.DeeplinkManager
import app.device.LayoutFlags
import app.screen.DestinationScreen
import app.transition.SharedTransitionContent
import app.ui.state2.LaunchEvent
import setup.RootEffects
import app.flow.HomeScreenContent
import app.flow.SplashViewModel
import app.ui.state.UiStateViewModel

@Composable
fun ScreenWithConstraints(content: @Composable BoxWithConstraintsScope.() -> Unit) {
    val density = LocalDensity.current
    // Resources.getSystem() reads the system configuration, and the mask keeps only the size class
    // (small, normal, large or xlarge), whose constants rise in that order.
    val screenSize = Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    // Large and extra-large layouts count as large screens.
    LayoutFlags.isLargeScreen = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
    val destinationState = UiStateViewModel.get(DestinationScreen::class) { DestinationScreen() }
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Records the measured screen size for the scaling helpers, then draws the content (the
        // source form of ScreenContentLambda's branch 1).
        LayoutFlags.screenWidth = constraints.maxWidth.toFloat()
        // Both sizes are in pixels and come from the box's maximum constraints, so they follow the
        // space given to the box.
        LayoutFlags.screenHeight = constraints.maxHeight.toFloat()
        // The content runs after the flags are set, so it reads the current sizes.
        content()
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun AppNavHost() {
    RootEffects.Content()
    MainNavigator.Content()
    val splashVm = UiStateViewModel.get(SplashViewModel::class) { SplashViewModel() }
    // Collection runs only while the lifecycle is at least STARTED.
    val loadState = splashVm.uiState.collectAsStateWithLifecycle()
    // remember keeps the same controller across recompositions, so the back stack is not rebuilt.
    val navController = rememberNavController()
    // Home is composed under the splash once the launch data is loaded; only a change of the state
    // field recomputes it.
    val signal = remember {
        derivedStateOf { loadState.value.state == LaunchEvent.LoadFinished || loadState.value.state == LaunchEvent.SplashFinished }
    }

    DeeplinkManager.DeeplinkEffect(navController)

    SharedTransitionLayout {
        SharedTransitionContent {
            MainTheme {
                // The State objects themselves are passed, so HomeScreenContent reads their values
                // itself.
                ScreenWithConstraints { HomeScreenContent(signal, navController, loadState) }
            }
        }
    }
}
