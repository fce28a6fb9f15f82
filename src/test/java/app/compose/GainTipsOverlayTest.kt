/*
 * Robolectric tests of how gained hints are stored, shown and counted. Hints arrive in three ways:
 * through the listeners on the scene's ad controller, which reward() calls with a scene name;
 * through HintsViewModel.handleIntent; or by composing GainTipsContent directly with screen
 * positions registered in MellaTiaRegistry. setUp resets the app-wide singletons the code reads
 * (BillingStore, HintsPrefs, ViewModelRegistry, MellaTiaRegistry params and SceneAds). tearDown
 * cancels every registered view model's scope, so no state or running coroutine carries into the
 * next test. The compose tests drive the main clock by hand so the overlay can be inspected while
 * it is still moving.
 */
package app.compose

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.ads.SceneAds
import app.hints.ConsumeEvent
import app.hints.ConsumeIntent
import app.hints.GainData
import app.hints.GainEvent
import app.hints.GainIntent
import app.mellatia.Scene
import app.reward.GainType
import app.tips.ui.GainTipsContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.os.Looper
import app.billing.model.BillingStore
import app.colordetail.HintPopupCallback
import app.data.color.ColorSourceData
import app.data.color.SourceType
import app.mellatia.MellaTiaRegistry
import app.state.ViewModelRegistry
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.LibraryData
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import io.bidmachine.AppContextHolder
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import kotlinx.coroutines.cancel
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The root content's gain-tips overlay (ScreenComposables.ObserveScreen on HintsViewModel): hints
 * gained from a rewarded ad or the gift are stored in HintsPrefs, pop in at the centre and fly
 * into the hint badge, whose count then reaches the new total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GainTipsOverlayTest {
    /**
     * Runs before the compose rule (order 1). It registers ComponentActivity with the shadow
     * package manager, so the activity the compose rule launches resolves in this application.
     */
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addOrUpdateActivity(
                ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = app.packageName }
            )
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * The picture the hint popup is bound to. The gift test reads its colorAttribute.receivedGift
     * flag after the reward.
     */
    private val picture = LibraryData(
        "g1", ColorBean(paintId = "g1"), ColorAttributeEntity(paintId = "g1"),
        ColorSourceData(type = SourceType.Library, category = "c1"),
    )

    @Before
    fun setUp() {
        // Registers the resources content provider under its authority, so composable resources
        // can reach an Android context in this sandbox.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        // Each test starts as a non-subscriber without VIP, with no paid and no consumed hints, so
        // the counts below begin from a known base.
        BillingStore.updateSubscribed(false)
        BillingStore.setVipEnabled(false)
        HintsPrefs.payedTips = 0
        HintsPrefs.consumeTips = 0
        // With the registry cleared, hints() creates a fresh HintsViewModel for this test instead
        // of reusing one from a previous test.
        ViewModelRegistry.viewModels.clear()
        MellaTiaRegistry.params.value.clear()
        // popupListening obtains the controller through SceneAds.getSceneController() and
        // dereferences it with !!, while reward() reads sceneController directly.
        SceneAds.sceneController = null
    }

    @After
    fun tearDown() {
        // The registry outlives the test: its view models' work ends here.
        for (viewModel in ViewModelRegistry.viewModels.values) viewModel.viewModelScope.cancel()
        ViewModelRegistry.viewModels.clear()
        SceneAds.sceneController = null
    }

    /** The view model the overlay observes: the one in the app's registry. */
    private fun hints() = ViewModelRegistry.getOrCreate(HintsViewModel::class) { HintsViewModel() }

    /** The coloring screen's hint popup listens on the scene's ad slot, as the rewarded-ad relay reports to it. */
    private fun popupListening(): HintPopupCallback {
        // The callback is built on the same registry view model the overlay observes and on the
        // test picture, so a reward lands where the assertions look.
        val callback = HintPopupCallback(mutableStateOf(true), hints(), picture)
        // reward() only reaches listeners in this list, so the callback must be added before any
        // reward is sent.
        SceneAds.getSceneController()!!.listeners.add(callback)
        return callback
    }

    private fun reward(scene: String?) {
        // Iterates a copy of the listener list, so a listener that changes the list during its
        // callback does not disturb the loop. The scene name decides whether a reward grants
        // hints, as the second test shows.
        for (listener in SceneAds.sceneController!!.listeners.toList()) listener.onAdError(scene)
    }

    @Test
    fun aRewardedHintIsStoredAndFliesIntoTheBadge() {
        // Composes the root overlay, which observes the registry's HintsViewModel.
        compose.setContent { ScreenComposables.ObserveScreen(currentComposer, 0) }
        popupListening()
        // Lets the first composition settle before the baseline total is read.
        compose.waitForIdle()
        val before = HintsPrefs.getTotalTipsCount()

        // With autoAdvance off, animations move only when the test advances the clock, so the
        // state partway through the flight can be checked.
        compose.mainClock.autoAdvance = false
        // 'hint_popped' grants one hint. payedTips goes from 0 to 1 and the stored total rises by
        // one at once, before any animation runs.
        reward("hint_popped")
        assertEquals(1, HintsPrefs.payedTips)
        assertEquals(before + 1, HintsPrefs.getTotalTipsCount())
        // 300 ms is enough for the pop-in to show but not for the flight to finish.
        compose.mainClock.advanceTimeBy(300)
        // The gain pops in at the centre; the badge still shows the count from before the gain.
        compose.onNodeWithText("+1").assertExists()
        compose.onNodeWithText("$before").assertExists()
        // While the gain is on screen, the view model reports canConsume false.
        assertFalse(hints().uiState.value.canConsume)

        // 4000 ms more lets the flight end. Turning autoAdvance back on and waiting for idle lets
        // the arrival callbacks run and the overlay leave.
        compose.mainClock.advanceTimeBy(4000)
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()
        // The piece reached the badge: the count is the new total and the overlay (its backdrop
        // and badge) is gone.
        assertEquals(before + 1, hints().uiState.value.count)
        assertEquals(0, compose.onAllNodesWithText("+1").fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodesWithText("${before + 1}").fetchSemanticsNodes().size)
    }

    @Test
    fun theGiftMarksThePictureAndOnlyTheHintPopupsEventsGiveHints() {
        // Nothing is composed here: the test only checks what each reward stores.
        popupListening()
        // A null scene and 'interstitial_back' grant nothing, so payedTips stays 0.
        reward(null)
        reward("interstitial_back")
        assertEquals(0, HintsPrefs.payedTips)

        // 'ngift' grants three hints (0 → 3) and marks the picture as having received its gift.
        reward("ngift")
        assertTrue(picture.colorAttribute.receivedGift)
        assertEquals(3, HintsPrefs.payedTips)

        // 'hint_zoomIn' grants one more (3 → 4).
        reward("hint_zoomIn")
        assertEquals(4, HintsPrefs.payedTips)
    }

    @Test
    fun aGainShowsTheOldTotalUntilItArrivesAndAConsumeOnlyOpensTheDialog() {
        val viewModel = hints()
        val events = ArrayList<Any>()
        // Effects are collected in the view model's own scope. Idling the main looper afterwards
        // lets the collector start before any intent is sent.
        viewModel.viewModelScope.launch { viewModel.effects.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
        val before = HintsPrefs.getTotalTipsCount()
        assertTrue(viewModel.uiState.value.canConsume)

        // A Gift gain adds three to payedTips straight away. uiState.count keeps the old total and
        // canConsume turns false until the arrival is reported, as the first test shows for the
        // overlay.
        viewModel.handleIntent(GainIntent(GainData(GainType.Gift)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, HintsPrefs.payedTips)
        assertEquals(before, viewModel.uiState.value.count)
        assertFalse(viewModel.uiState.value.canConsume)
        // Exactly one effect has been emitted so far: the GainEvent carrying the Gift data the
        // overlay animates.
        assertEquals(GainType.Gift, (events.single() as GainEvent).data!!.type)

        // A consume request sent while the gain is still pending.
        viewModel.handleIntent(ConsumeIntent(1))
        shadowOf(Looper.getMainLooper()).idle()
        // ConsumeIntent(1) opens the dialog and emits a ConsumeEvent of amount 1.
        assertTrue(viewModel.uiState.value.isShowDialog)
        assertEquals(1, (events.last() as ConsumeEvent).amount)
        // The consume event's receiver uses the hint; the intent itself stores nothing.
        assertEquals(0, HintsPrefs.consumeTips)
        assertEquals(3, HintsPrefs.payedTips)
    }

    @Test
    fun aLargeGainFliesInTenPiecesAndTheLastCarriesTheRest() {
        // Registers screen rectangles (offset and size) for the centre and the badge, which
        // GainTipsContent uses to place the flying pieces.
        MellaTiaRegistry.setPosition(Scene.ScreenCenter, Offset(100f, 300f), IntSize(80, 80))
        MellaTiaRegistry.setPosition(Scene.HintCount, Offset(300f, 20f), IntSize(40, 40))
        val pieces = ArrayList<Int>()
        var finished = 0
        // A gain from the badge's side skips the pop-in and flies at once.
        val gain = GainData(GainType.Buy, amount = 25, from = Scene.LibScore)
        // The gain's source scene, LibScore, is registered too, because the flight starts from it.
        MellaTiaRegistry.setPosition(Scene.LibScore, Offset(0f, 0f), IntSize(80, 80))
        // The arguments, in order, are a lambda returning 0, the gain, a finish callback counted
        // in finished, and a per-piece callback that records each piece's amount.
        compose.setContent { GainTipsContent({ 0 }, { gain }, { finished++ }, { pieces += it }) }
        // 5000 ms covers the whole flight of every piece.
        compose.mainClock.advanceTimeBy(5000)
        compose.waitForIdle()
        // 25 hints in ten pieces: nine of 2 (25 / 10 rounded down, 18 in all), and the last piece
        // carries the remaining 25 − 18 = 7.
        assertEquals(List(9) { 2 } + 7, pieces)
        // The finish callback runs once for the whole gain, not once per piece.
        assertEquals(1, finished)
    }

    @Test
    fun aZeroGainFliesWithoutCrashingAndFinishes() {
        MellaTiaRegistry.setPosition(Scene.LibScore, Offset(0f, 0f), IntSize(80, 80))
        MellaTiaRegistry.setPosition(Scene.HintCount, Offset(300f, 20f), IntSize(40, 40))
        var finished = 0
        // An amount of 0 must still end the flight and call finish exactly once. The per-piece
        // callback is ignored here.
        val gain = GainData(GainType.Buy, amount = 0, from = Scene.LibScore)
        compose.setContent { GainTipsContent({ 0 }, { gain }, { finished++ }, {}) }
        compose.mainClock.advanceTimeBy(5000)
        compose.waitForIdle()
        assertEquals(1, finished)
    }
}
