package start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.jetbrains.compose.resources.AndroidContextProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import setup.RootEffects
import androidx.test.core.app.ApplicationProvider
import app.dialogs.UpdatePromptManager
import app.env.InstallInfo
import com.google.firebase.messaging.IliiL1LliI1i
import com.melnelia.shared.bean.VersionBean
import io.bidmachine.AppContextHolder
import json.serialization.JsonCodec2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.DataStore2

/**
 * The update prompt: the config's "upgrade_config" list (decoded as RemoteConfig decodes it) against
 * the app's version (1.0.0 in the manifest) gives a forced, a normal or no prompt, and the prompt
 * reaches the UI only once the listener allows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdatePromptTest {
    // The manager's own "version_data" store, through its last-version delegate: it was bound to the
    // application of the first test that touched the manager, which a fresh DataStore2 would not see.
    private val lastVersion = UpdatePromptManager::class.java.getDeclaredField("lastVersion\$delegate")
        .apply { isAccessible = true }.get(UpdatePromptManager) as IliiL1LliI1i
    private val store: DataStore2 get() = lastVersion.dataStore

    @Before
    fun reset() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        lastVersion.storeValue(UpdatePromptManager::promptShown, null)
        store.remove("version_prompt_time")
        UpdatePromptManager.promptShown = false
        UpdatePromptManager.isNormalUpdate = false
        UpdatePromptManager.canShowPrompt = false
        UpdatePromptManager.promptDisabled = false
    }

    // Writes to Compose state outside composition post their apply notice to the main looper: let it run, so
    // later tests in this sandbox still recompose.
    @After
    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    private fun config(json: String): List<VersionBean> =
        JsonCodec2.json.decodeFromJsonElement(ListSerializer(VersionBean.serializer()), Json.parseToJsonElement(json) as JsonArray)

    @Test
    fun versionListGivesForcedNormalOrNoPrompt() {
        assertEquals("1.0.0", InstallInfo.getTransport().versionName)

        // The app's version is in the critical list: a forced prompt.
        UpdatePromptManager.evaluateVersions(config(
            """[{"os":1,"level":1,"latest_version":"1.2.0","critical_versions":"0.9.0,1.0.0"}]"""))
        assertTrue(UpdatePromptManager.promptShown)
        assertFalse(UpdatePromptManager.isNormalUpdate)

        // Only a newer version: a normal prompt, and that version is remembered.
        UpdatePromptManager.promptShown = false
        UpdatePromptManager.evaluateVersions(config(
            """[{"os":1,"level":1,"latest_version":"1.10","critical_versions":"0.9.0"}]"""))
        assertTrue(UpdatePromptManager.promptShown)
        assertTrue(UpdatePromptManager.isNormalUpdate)
        assertEquals("1.10", store.getString("last_version"))

        // Current version, or a newer one for another platform or level: no prompt.
        UpdatePromptManager.promptShown = false
        UpdatePromptManager.evaluateVersions(config(
            """[{"os":1,"level":1,"latest_version":"1.0"},{"os":2,"level":1,"latest_version":"9.0"},""" +
                """{"os":1,"level":0,"latest_version":"9.0","critical_versions":"1.0.0"}]"""))
        assertFalse(UpdatePromptManager.promptShown)
    }

    @Test
    fun sameNewerVersionIsPromptedAgainOnlyAfterThreeDays() {
        val list = config("""[{"os":1,"level":1,"latest_version":"2.0.0"}]""")
        lastVersion.storeValue(UpdatePromptManager::promptShown, "2.0.0")
        store.putLong("version_prompt_time", System.currentTimeMillis() - 2 * 24 * 3600_000L)
        UpdatePromptManager.evaluateVersions(list)
        assertFalse(UpdatePromptManager.promptShown)

        store.putLong("version_prompt_time", System.currentTimeMillis() - 4 * 24 * 3600_000L)
        UpdatePromptManager.evaluateVersions(list)
        assertTrue(UpdatePromptManager.promptShown)
        assertTrue(UpdatePromptManager.isNormalUpdate)

        // Disabled prompts are not evaluated.
        UpdatePromptManager.promptShown = false
        UpdatePromptManager.promptDisabled = true
        UpdatePromptManager.evaluateVersions(config("""[{"os":1,"level":1,"latest_version":"3.0"}]"""))
        assertFalse(UpdatePromptManager.promptShown)
    }

    @Test
    fun markedPromptReachesTheUiOnlyOnceTheListenerAllowsIt() = runBlocking {
        UpdatePromptManager.evaluateVersions(config("""[{"os":1,"level":1,"latest_version":"1.1"}]"""))
        assertTrue(UpdatePromptManager.promptShown)
        assertNull(withTimeoutOrNull(200) { UpdatePromptManager.promptListFlow.first() })

        UpdatePromptManager.listener()
        assertTrue(UpdatePromptManager.canShowPrompt)
        assertEquals(true, withTimeout(2000) { UpdatePromptManager.promptListFlow.first() })
    }
    @Test
    fun rootContentShowsTheMarkedPromptAndUpdateOpensTheStorePage() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
        UpdatePromptManager.evaluateVersions(config("""[{"os":1,"level":1,"latest_version":"1.0.1"}]"""))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RootEffects.Content() }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)) }
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).toString(), texts(root).map { it.trim() }.containsAll(listOf("Update", "Later")))

        node(root, "Update")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Drains Compose's global snapshot observer before the next test, as the click changed state.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, started.dataString)
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun node(n: SemanticsNode, text: String): SemanticsNode? {
        if (n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).any { it.trim() == text }) return n
        return n.children.firstNotNullOfOrNull { node(it, text) }
    }
}
