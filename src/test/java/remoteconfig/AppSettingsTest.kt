package remoteconfig

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.animation.scroll.AppSettings
import app.animation.scroll.FlagSetter
import io.bidmachine.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Assert.assertFalse
import app.animation.scroll.ConfigCompleteListener
import com.google.android.gms.tasks.Tasks
import home.HomeTestKit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.adapters.AppRegistry
import app.animation.scroll.RemoteConfig
import app.remoteconfig.ConfigComponent
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertTrue
import app.ui.progress.DismissEffect
import kotlinx.coroutines.CoroutineScope
import launcher.CoroutineLauncher
import unlock.UnlockPrefs

/** The remote A/B flags that FlagSetter stores in AppSettings, and AppSettings.load's wait for them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppSettingsTest {
    private val unlockByRv get() = AppSettings.unlockByRvPref.readValue(AppSettings.delegatedProperties[0])

    @Before
    fun reset() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        AppSettings.getDataStore().remove("unlock_by_rv")
        AppSettings.configLoaded = false
        AppSettings.entries.clear()
    }

    @Test
    fun aStoredFlagKeepsItsFirstValueUntilCleared() {
        assertNull(unlockByRv)
        FlagSetter(AppSettings, 0).invoke(true)
        // The first value a user gets stays theirs: a later fetch does not flip it.
        FlagSetter(AppSettings, 0).invoke(false)
        assertEquals(true, unlockByRv)
        FlagSetter(AppSettings, 0).invoke(null)
        assertNull(unlockByRv)
    }

    @Test
    fun loadRunsItsCallbackOnlyOnceTheSettingsAreIn() {
        val calls = ArrayList<Any?>()
        AppSettings.load { calls.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        // Not loaded yet: the callback waits for the fetch.
        assertEquals(emptyList<Any?>(), calls)
        assertEquals(1, AppSettings.entries.size)

        AppSettings.configLoaded = true
        AppSettings.load { calls.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(true), calls)
    }

    @Test
    fun theStartupFetchThatFailsEndsTheWaitWithNoAbValue() {
        HomeTestKit.startFirebase()
        UnlockPrefs.hadAbTestingFlag = false
        // The init config sends unlock_by_rv 1: the user's A/B value decides, and it waits for the fetch.
        RemoteConfig.parseConfig(buildJsonObject { put("unlock_by_rv", JsonPrimitive(1)) })
        val calls = ArrayList<Any?>()
        AppSettings.load { calls.add(it) }
        // The fetch that start-up launches (StartupRegistrationTest), on the real SDK: no server answers here.
        CoroutineLauncher.launch(null, DismissEffect(2, null, 15) as suspend CoroutineScope.() -> Unit)
        HomeTestKit.waitFor("the fetch to end") { calls.isNotEmpty() }
        assertTrue(AppSettings.configLoaded)
        assertEquals(listOf<Any?>(false), calls)
        assertNull(unlockByRv)
        assertFalse(UnlockPrefs.hadAbTestingFlag)
    }

    @Test
    fun aFetchedConfigBringsItsValuesAndAnAbsentKeyGivesNoAbValue() {
        HomeTestKit.startFirebase()
        AppSettings.getDataStore().remove("daily_task_config")
        val config = (AppRegistry.getInstance().get(ConfigComponent::class.java) as ConfigComponent).defaultConfig()
        // Remote Config's in-app defaults hold unlock_by_rv only.
        val defaults = config.sdk.setDefaultsAsync(mapOf<String, Any>("unlock_by_rv" to true))
        HomeTestKit.waitFor("the defaults") { defaults.isComplete }
        ConfigCompleteListener(0, AppSettings, config).onComplete(Tasks.forResult(true))
        assertEquals(true, unlockByRv)
        // Not false: a stored A/B value stays the user's for good, and this user has none.
        assertNull(AppSettings.dailyTaskPref.readValue(AppSettings.delegatedProperties[1]))
        assertTrue(AppSettings.configLoaded)
        val cleared = config.sdk.setDefaultsAsync(emptyMap<String, Any>())
        HomeTestKit.waitFor("the defaults cleared") { cleared.isComplete }
    }
}
