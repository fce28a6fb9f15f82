package com.melnelia.shared.main

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.ui.screens.ScreenContentLambda
import app.deeplink.DeeplinkManager
import app.flow.IndexedInitializer
import app.device.LayoutFlags
import loading.SplashState
import progress.DismissEffect
import screen.DestinationScreen
import setup.RootEffects
import app.flow.HomeScreenContent
import app.ui.dispatch.LambdaDispatcher
import app.flow.SplashViewModel
import app.ui.state.UiStateViewModel

@Composable
fun ScreenWithConstraints(content: @Composable () -> Unit) {
    // Density is captured here in composition and handed to the screen content.
    val density = LocalDensity.current
    // Reads the system-wide configuration rather than this composition's, then masks it down to
    // the size bits only.
    val screenSize = Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    // Large and extra-large layouts count as large screens.
    LayoutFlags.isLargeScreen = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
    val destinationState = UiStateViewModel.get(DestinationScreen::class) { DestinationScreen() }
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        ScreenContentLambda(density, destinationState, content)
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun AppNavHost() {
    RootEffects.Content()
    MainEffects.Content()
    val splashVm = UiStateViewModel.get(SplashViewModel::class) { SplashViewModel() }
    // Collection pauses while the lifecycle is below STARTED.
    val loadState = splashVm.loadState.collectAsStateWithLifecycle()
    val navController = rememberNavController()
    // The key only changes when the state field changes, not on other updates to the load value.
    val signal = remember { derivedStateOf { loadState.value.state } }

    // These effects start once each time the state becomes SplashFinished; leaving that state
    // cancels them.
    if (loadState.value.state == SplashState.SplashFinished) {
        LaunchedEffect(Unit) { DismissEffect() }
        LaunchedEffect(Unit) { HomeScreenContent(splashVm) }
    }

    DeeplinkManager.DeeplinkEffect(navController)

    // Keyed on Unit, so it runs once while this host stays composed.
    LaunchedEffect(Unit) { IndexedInitializer(splashVm) }

    SharedTransitionLayout {
        LambdaDispatcher(
            key = signal.value,
            controller = navController,
            state = loadState
        )
    }
}
