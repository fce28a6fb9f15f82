package app.analytics2

import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics.ExitClickLambda
import app.ads.SceneAds
import app.compose.HintsPrefs
import app.deeplink.DeeplinkManager
import app.state.ViewModelRegistry
import com.melnelia.popcolor.main.MainActivity
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import debug.DebugLog
import home.HomeTestKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class DebugPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun reset() {
        DeeplinkManager.currentBean = null
        DebugLog.debugEnabled.value = false
        SceneAds.sceneController?.cancelLoad(true)
        SceneAds.sceneController = null
        HomeTestKit.settle()
    }

    /**
     * A debug build's privacy row in the settings opens the debug page; its prop test's "+50" adds fifty
     * paid hints; its version section shows the app's version and build time; its "events and value"
     * switch shows the counters' buttons, and "+ 10 Min" adds ten minutes to the new user's active time,
     * the stored value the day-1 time events read, and "使用+10" uses ten props; its ad test asks for a rewarded ad of its test scene;
     * its FCM test posts a notification of the typed push and handles the push as a received one.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = com.melnelia.popcolor.Application::class)
    fun theDebugPagesButtonsAddHintsAndActiveTimeAndTestPushes() {
        HomeTestKit.startServer()
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        ViewModelRegistry.viewModels.clear()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .filter { !it.name.endsWith("FileProvider") }.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        val scenario = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        HomeTestKit.waitFor("home") { compose.onAllNodesWithText("Houses").fetchSemanticsNodes().isNotEmpty() }
        DebugLog.debugEnabled.value = true
        MainNavigator.navigate(MainDest.Setting)
        HomeTestKit.waitFor("the settings") { compose.onAllNodesWithText("Privacy policy").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Privacy policy").performScrollTo().performClick()
        HomeTestKit.waitFor("the debug page") { compose.onAllNodesWithText("事件与价值").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Simulate scene").assertExists()

        // The prop test: +50 adds fifty paid hints.
        val hints = HintsPrefs.payedTips
        compose.onNodeWithText("+50").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(hints + 50, HintsPrefs.payedTips)

        // The version section: "应用版本:" and the app's versionName(versionCode) as the package manager reports
        // them, then the build time as local date-time text.
        val pkg = app.packageManager.getPackageInfo(app.packageName, 0)
        compose.onNodeWithText("应用版本:${pkg.versionName}(${pkg.longVersionCode})").performScrollTo().assertExists()
        val built = java.time.Instant.ofEpochMilli(1781497151389L).atZone(java.time.ZoneId.systemDefault())
        compose.onNodeWithText("打包时间:" + java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(built)).assertExists()

        val before = ExitClickLambda.totalActiveTime()
        compose.onNodeWithText("+ 10 Min").assertDoesNotExist()
        compose.onNodeWithText("事件与价值").performClick()
        compose.onNodeWithText("+ 10 Min").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(before + 600_000L, ExitClickLambda.totalActiveTime())
        assertEquals(before + 600_000L, ExitClickLambda.getLong("new_user_active_time", -1L))
        // "使用+10" uses ten props (hints).
        val used = HintsPrefs.consumeTips
        compose.onNodeWithText("使用+10").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(used + 10, HintsPrefs.consumeTips)

        // The ad test: "显示激励广告" shows (here: requests) a rewarded ad of the scene "test rewardAds".
        compose.onNodeWithText("显示激励广告").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals("test rewardAds", SceneAds.sceneController?.adUnitId)

        // The FCM test: "创建通知消息" posts a notification whose tap opens the app with the typed action and
        // detail; "测试FCM消息" handles them as a received push: "level" loads that picture to open.
        compose.onNode(hasSetTextAction() and hasText("action")).performScrollTo().performTextInput("level")
        compose.onNode(hasSetTextAction() and hasText("detail")).performTextInput("p1003")
        compose.onNodeWithText("创建通知消息").performScrollTo().performClick()
        compose.waitForIdle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals("level" to "p1003", opened.getStringExtra("action") to opened.getStringExtra("detail"))
        DeeplinkManager.currentBean = null
        compose.onNodeWithText("测试FCM消息").performClick()
        HomeTestKit.waitFor("the pushed picture") { DeeplinkManager.currentBean?.paintId == "p1003" }
        scenario.close()
    }
}
