package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import navigator.NavRequest
import kotlin.reflect.KClass

/**
 * A navigation host that also carries out the requests its navigator sends through
 * [navigationEvents].
 */
@Composable
fun SharedNavHost(
    navController: NavHostController,
    startDestination: KClass<*>,
    modifier: Modifier = Modifier,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    navigationEvents: Flow<NavRequest>?,
    destinations: NavGraphBuilder.() -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        builder = destinations,
    )
    // The hosts ask for the main thread (flowOn(Main.immediate), which a channel's flow does not apply to its
    // collector): a request sent from another thread is carried out on the main one.
    LaunchedEffect(navController, navigationEvents) {
        withContext(Dispatchers.Main.immediate) { navigationEvents?.collect { request -> navController.navigateTo(request) } }
    }
}

/** Moves the host to the request's route, popping the back stack first as the request says. */
fun NavHostController.navigateTo(request: NavRequest) {
    // Already there: a single-top request keeps the screen as it is (navigating would recreate it and lose its state).
    if (request.singleTop && currentBackStackEntry?.destination?.route == request.route::class.qualifiedName) return
    navigate(request.route) {
        launchSingleTop = request.singleTop
        restoreState = request.restoreState
        val popUpTo = request.popUpTo
        if (popUpTo != null) {
            popUpTo(popUpTo) {
                inclusive = request.inclusive
                saveState = request.saveState
            }
        } else if (request.saveState) {
            // Tabs keep the state of the one left and share one back stack entry at the start.
            popUpTo(graph.findStartDestination().id) { saveState = true }
        }
    }
}
