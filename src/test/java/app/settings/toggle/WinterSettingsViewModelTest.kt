/*
 * Exercises WinterSettingsViewModel through its intents and through a row's action lambda, and
 * checks that the UI state, the cached fields of WinterSettings and the stored keys agree. Before
 * each test the cached fields are nulled, so the view model reads from the store again, and the
 * billing client is cleared, so a restore has no store to reach.
 */
package app.settings.toggle

import androidx.test.core.app.ApplicationProvider
import app.billing.model.BillingStore
import app.matching.ContentMatching
import app.service.LazyServiceHolder
import app.settings.intent.SettingChange
import io.bidmachine.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings page's switches, as its rows hand them to the view model (SettingsActionLambda). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WinterSettingsViewModelTest {
    @Before
    fun freshSettings() {
        // Set first, since the settings store opens through this context.
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        // A null cache makes the next view model read the stored value, as the last step of the
        // first test relies on.
        WinterSettings.soundEnabled = null
        WinterSettings.vibrationEnabled = null
        WinterSettings.autoColorEnabled = null
        WinterSettings.fillAnimationEnabled = null
        WinterSettings.blurEnabled = null
        BillingStore.billingClient = null
    }

    @Test
    fun aSwitchUpdatesTheStateTheCacheAndTheStoredKey() {
        val viewModel = WinterSettingsViewModel()
        assertTrue(viewModel.uiState.value.soundSwitch)

        // Action 1 is the sound switch, as the checks below show; false is the new switch value.
        SettingsActionLambda(viewModel, 1).invoke(false)
        assertFalse(viewModel.uiState.value.soundSwitch)
        assertEquals(false, WinterSettings.soundEnabled)
        assertFalse(WinterSettings.getSettingsStore().getBoolean("winter_sound_enable", true))

        // A new page reads the stored value back.
        WinterSettings.soundEnabled = null
        assertFalse(WinterSettingsViewModel().uiState.value.soundSwitch)
    }

    @Test
    fun contentMatchingOffMovesTheContentCountryToIp() {
        // Starts with matching on and a content country of "de", so that turning it off has a
        // value to move.
        ContentMatching.Settings.contentMatching = true
        ContentMatching.Settings.toCountry = "de"
        val viewModel = WinterSettingsViewModel()
        assertTrue(viewModel.uiState.value.contentMatching)

        // An anonymous ToggleSetting subclass is enough to reach the toggle branch, so dispatch
        // goes by type rather than by one particular instance.
        viewModel.handleIntent(object : ToggleSetting() {})
        assertFalse(viewModel.uiState.value.contentMatching)
        assertFalse(ContentMatching.Settings.contentMatching)
        // Turning it off copies "de" into fromCountry and previousToCountry, sets toCountry to
        // "ip", and the service instance sees the same "ip".
        assertEquals("de", ContentMatching.Settings.fromCountry)
        assertEquals("de", ContentMatching.Settings.previousToCountry)
        assertEquals("ip", ContentMatching.Settings.toCountry)
        assertEquals("ip", LazyServiceHolder.getInstance().country)
    }

    @Test
    fun restoreWithoutAStoreChangesNothingAndAnUnknownChangeIsRefused() {
        val viewModel = WinterSettingsViewModel()
        val before = viewModel.uiState.value
        // With billingClient null, a restore leaves the whole state equal to what it was before.
        viewModel.handleIntent(RestoreItem.instance)
        assertEquals(before, viewModel.uiState.value)
        try {
            // A SettingChange subtype that the handler's when does not cover throws
            // NoWhenBranchMatchedException; reaching the next line means the change was accepted.
            viewModel.handleIntent(object : SettingChange() {})
            throw AssertionError("an unknown change was accepted")
        } catch (expected: NoWhenBranchMatchedException) {
        }
    }
}
