/*
 * Builds the home and main navigation hosts on top of SharedNavHost, both using fade transitions.
 * Each first calls ensureInitialized on its navigator's notifier, then turns that notifier's
 * channel into a flow of navigation events for the host, so other code can drive navigation by
 * sending into the channel. The home host also applies the scaffold padding, warms up InstallInfo
 * channel data, and swallows back presses.
 */
package app.ui.screens2

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.navigation.NavHostController
import app.env.InstallInfo
import app.navigation.SharedNavHost
import com.melnelia.shared.home.HomeDestination
import com.melnelia.shared.home.HomeNavigator
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Home tab navigation host, starting at the library destination.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HomeNavHost(
    navController: NavHostController,
    innerPaddingModifier: PaddingValues
) {
    val notifier = HomeNavigator.notifier
    // Runs before channel is read; if channel is still null, navigationEvents is null and the host
    // receives no event flow.
    notifier.ensureInitialized()
    // receiveAsFlow gives each sent event to exactly one collector, and flowOn runs the upstream
    // on the immediate main dispatcher.
    val navigationEvents = notifier.channel?.receiveAsFlow()?.flowOn(Dispatchers.Main.immediate)

    SharedNavHost(
        navController = navController,
        startDestination = HomeDestination.Library::class,
        modifier = Modifier.padding(innerPaddingModifier).fillMaxSize(),

        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },

        navigationEvents = navigationEvents,

        destinations = {
            HomeNavHostLib()
        }
    )

    // Makes sure the shared instance is created.
    InstallInfo.warmUpChannelInfo()

    // The empty handler consumes every system back press while this host is composed, so back
    // neither pops the home stack nor leaves it.
    BackHandler { }
}

/**
 * Main navigation host, starting at the home destination.
 */
@Composable
fun MainNavHost(
    navController: NavHostController
) {
    val notifier = MainNavigator.notifier
    notifier.ensureInitialized()
    // Same order as the home host: initialise first, then read the nullable channel; this host
    // applies no padding and leaves back handling alone.
    val navigationEvents = notifier.channel?.receiveAsFlow()?.flowOn(Dispatchers.Main.immediate)

    SharedNavHost(
        navController = navController,
        startDestination = MainDest.Home::class,

        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },

        navigationEvents = navigationEvents,

        destinations = {
            MainNavHostLib()
        }
    )
}
