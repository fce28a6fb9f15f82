package app.dispatch2

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import app.share.PermissionLauncherHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The permission request as the app joins it: MainActivity registers ServiceDispatcher(5) as the
 * RequestPermission callback and keeps the launcher in PermissionLauncherHolder; a caller parks its
 * callback there and launches. The answer must reach that callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceDispatcherTest {

    /** A registry that answers every launch at once with [answer], as the system would. */
    private class AnsweringRegistry(val answer: Boolean) : ActivityResultRegistry() {
        override fun <I, O> onLaunch(
            requestCode: Int,
            contract: ActivityResultContract<I, O>,
            input: I,
            options: ActivityOptionsCompat?
        ) {
            dispatchResult(requestCode, answer)
        }
    }

    @Test
    fun permissionAnswerReachesTheWaitingCallback() {
        val registry = AnsweringRegistry(answer = true)
        PermissionLauncherHolder.launcher =
            registry.register("permission", ActivityResultContracts.RequestPermission(), ServiceDispatcher(5))
        val answers = mutableListOf<Boolean>()
        PermissionLauncherHolder.callback = { answers.add(it) }

        PermissionLauncherHolder.launcher!!.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        assertEquals(listOf(true), answers)
    }
}
