package com.melnelia.shared.main

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.animation.scroll.ConfigUpdater
import androidx.compose.runtime.LaunchedEffect
import app.premium.ui.BannerCallbacks
import app.premium.ui.PremiumScreen
import app.premium.ui.StoreViewModel
import app.settings.toggle.WinterSettingsScreen
import debug.DebugLog
import app.analytics2.BooleanStateScreen
import app.analytics2.PreviewHost
import app.analytics2.ContentBox
import app.ui.screens2.ContentLambda
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.question.QuestionStore
import com.melnelia.shared.home.HomeContent
import app.colordetail.PaintDetailScreen
import SyroRel.SheetScreen

/** The screens of the main graph. */
object MainScreens {
    @Composable
    fun Home() {
        HomeContent()
    }

    /** The picture being coloured: the one last opened, else the one the saved state holds. */
    @Composable
    fun Coloring() {
        val detail = (MainNavigator.lastDetail ?: MainNavigator.detailState?.source).also { MainNavigator.lastDetail = it }
        PaintDetailScreen(detail)
    }

    /** The finished picture, resolved the same way; the flags say how colouring ended. */
    @Composable
    fun Completed() {
        val state = MainNavigator.detailState
        val detail = (MainNavigator.lastDetail ?: state?.source).also { MainNavigator.lastDetail = it }
        val needFinishing = (MainNavigator.continueFlag ?: state?.flag).also { MainNavigator.continueFlag = it }
        // The screen's second flag says leaving it quits a just-finished picture (quit_paint), its third animates the card.
        SheetScreen(detail, needFinishing ?: false, MainNavigator.finishedFlag)
    }

    @Composable
    fun Setting() {
        WinterSettingsScreen.Content(currentComposer, 0)
    }

    /** The premium page: the store's prices, each choice handled by the store's view model. */
    @Composable
    fun Premium() {
        // The destination's view model (ConfigUpdater case 22 is its initializer).
        val store: StoreViewModel = viewModel(initializer = { ConfigUpdater(22).invoke(this) as StoreViewModel })
        val uiState by store.uiState.collectAsStateWithLifecycle()
        // Entering the page loads its prices (the cached ones, then the store's).
        LaunchedEffect(store) { store.onIntent(BannerCallbacks) }
        // The page lists every benefit, the badge row too.
        PremiumScreen(uiState, showBadge = true, onIntent = store::onIntent)
    }

    /** The debug page (debug builds reach it from the privacy row): the debug switches, then the events-and-value, the prop-test, the version, the FCM-test and the ad-test sections. */
    @Composable
    fun Debug() {
        var simulateScene by remember { mutableStateOf(DebugLog.simulateScene) }
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Text(text = "Debug")
            Row {
                Text(text = "Simulate scene")
                Switch(checked = simulateScene, onCheckedChange = { simulateScene = it; DebugLog.simulateScene = it })
            }
            BooleanStateScreen.BooleanStateSection(currentComposer, 0)
            PreviewHost.PreviewFirst(currentComposer, 0)
            PreviewHost.PreviewSecond(currentComposer, 0)
            // The FCM test's fields are a push's "action" and "detail" (their labels; PromptActionHandler 1 puts them in
            // a notification's launch intent, 2 handles them as a received message's data, as MyFirebaseMessagingService does).
            val fcmAction = remember { mutableStateOf("") }
            val fcmDetail = remember { mutableStateOf("") }
            ContentBox { ContentLambda(5, fcmAction, fcmDetail)(this, currentComposer, 0) }
            PreviewHost.PreviewThird(currentComposer, 0)
        }
    }

    /** A web page inside the app: the title, then the page of the route's url. */
    @Composable
    fun Browser() {
        // A destination's content runs with its back stack entry as the view-model store owner.
        val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
        val route = entry.toRoute<MainDest.Browser>()
        WebPage(route.title, route.url)
    }

    /** The survey the config offers, as its web page. */
    @Composable
    fun Question() {
        val question = QuestionStore.activeQuestion ?: return
        WebPage(question.title, question.url)
    }

    @Composable
    private fun WebPage(title: String, url: String) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(text = title)
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context -> WebView(context).apply { webViewClient = WebViewClient() } },
                update = { it.loadUrl(url) },
            )
        }
    }
}
