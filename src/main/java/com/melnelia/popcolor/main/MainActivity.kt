/*
 * Hosts the app's Compose UI in one activity. onCreate sets up shared state that other classes
 * read: the application context and current activity in AppContextHolder, and the permission
 * launcher in PermissionLauncherHolder. It then resets every registered view model, sets the
 * content and starts two deeplink coroutines from the launch intent's data. onNewIntent starts the
 * same pair for each new intent, and window focus changes reapply WindowUiHelper.
 */
package com.melnelia.popcolor.main

import app.ui.state.DispatchingFunction1
import app.ui.state.LoadState
import app.ui.state.UiStateViewModel
import app.share.PermissionLauncherHolder
import observers.LifecycleObserver2
import launcher.CoroutineLauncher
import helpers.WindowUiHelper
import urls.toParamMap
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.os.Bundle
import app.deeplink.DeepLinkLaunchCoroutine
import app.dispatch2.ServiceDispatcher
import compose.lambda.ComposableSingletons
import app.state.ViewModelRegistry
import io.bidmachine.AppContextHolder

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // ✅ Init app contexts
        if (AppContextHolder.appContext == null) {
            // The application context is written only once, while the activity reference is
            // replaced on each creation, such as after a rotation.
            AppContextHolder.appContext = this.application
        }
        AppContextHolder.activity = this

        val lifecycle = this.lifecycle
        lifecycle.addObserver(LifecycleObserver2())

        // Registration happens in onCreate because activity-result launchers must be registered
        // before the activity is started.
        val registerForActivityResult = this.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ServiceDispatcher(5)
        )
        PermissionLauncherHolder.launcher = registerForActivityResult

        // Iterating a snapshot list keeps changes to the registry during the loop from disturbing
        // the iteration.
        val copy = ViewModelRegistry.viewModels.values.toList()
        val iterator: Iterator<*> = copy.iterator()
        while (iterator.hasNext()) {
            // The unchecked cast assumes every registry value is a UiStateViewModel.
            val viewModel = iterator.next() as UiStateViewModel<Any?>
            viewModel.loadState = LoadState.Idle
            // A throw from cancel is swallowed so the loop still resets the remaining view models.
            try {
                viewModel.job?.cancel()
                viewModel.job = null
            } catch (_: Throwable) {
            }
            viewModel.updateUiState(DispatchingFunction1(viewModel, 0))
        }

        WindowUiHelper.update(this)

        // A link in the intent is pending before the content loads, so the library's own category offer stays out of its way.
        if (intent.data != null) app.deeplink.DeeplinkManager.pendingDeeplink = true
        setContent(content = ComposableSingletons.appContent as @Composable () -> Unit)

        val intent = this.intent
        // The two launches differ only in their last DeepLinkLaunchCoroutine argument, 0 then 1;
        // an intent without data passes a null parameter map.
        CoroutineLauncher.launch(
            null,
            DeepLinkLaunchCoroutine(intent.data?.toParamMap(), null, 0),
            3
        )

        val intent2 = this.intent
        CoroutineLauncher.launch(
            null,
            DeepLinkLaunchCoroutine(intent2.data?.toParamMap(), null, 1),
            3
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replacing the stored intent makes later reads of intent return this one rather than the
        // launch intent.
        setIntent(intent)

        val data = intent.data
        CoroutineLauncher.launch(
            null,
            DeepLinkLaunchCoroutine(data?.toParamMap(), null, 0),
            3
        )

        val data2 = intent.data
        CoroutineLauncher.launch(
            null,
            DeepLinkLaunchCoroutine(data2?.toParamMap(), null, 1),
            3
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        WindowUiHelper.update(this)
    }
}
