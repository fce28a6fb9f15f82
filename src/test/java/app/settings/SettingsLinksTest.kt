package app.settings

import app.premium.ui.PremiumPageAction
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import debug.DebugLog
import navigator.NavRequest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The settings page's terms and privacy rows, as SettingsScreenContent builds their actions
 * (PremiumPageAction kinds 4 and 5): each opens its policy page in the in-app browser; a debug
 * build's privacy row opens the debug screen instead.
 */
class SettingsLinksTest {

    private fun nextRequest(): NavRequest? = MainNavigator.requestSink?.tryReceive()?.getOrNull()

    @Test
    fun termsAndPrivacyRowsOpenThePolicyPages() {
        while (nextRequest() != null) Unit

        PremiumPageAction("Terms of Service", 4).invoke()
        assertEquals(
            MainDest.Browser("Terms of Service", "https://policy.example/terms_of_services.html"),
            nextRequest()?.route
        )
        PremiumPageAction("Privacy Policy", 5).invoke()
        assertEquals(
            MainDest.Browser("Privacy Policy", "https://policy.example/privacy_policy.html"),
            nextRequest()?.route
        )

        DebugLog.debugEnabled.value = true
        try {
            PremiumPageAction("Privacy Policy", 5).invoke()
            assertEquals(MainDest.Debug, nextRequest()?.route)
        } finally {
            DebugLog.debugEnabled.value = false
        }
    }
}
