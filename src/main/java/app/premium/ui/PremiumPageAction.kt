package app.premium.ui

import androidx.navigation.NavDeepLink
import debug.DebugLog
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator

/**
 * Parameterless action whose body is picked by kind. Every branch uses value, either as an
 * argument or embedded in a returned string.
 */
class PremiumPageAction(
    private val value: String,
    // Selects which of the bodies below this instance runs
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 to 5 navigate or build an object and return Unit or the object. Kinds 6 to 13
        // only return text, and unknown kinds get the handleJsCommand text.
        return when (kind) {
            0 -> {
                MainNavigator.openBrowser(
                    value,
                    "https://policy.example/privacy_policy.html"
                )
                Unit
            }
            1 -> {
                MainNavigator.openBrowser(
                    value,
                    "https://policy.example/terms_of_services.html"
                )
                Unit
            }
            // Kind 2 (an ad SDK's call) is constructed nowhere; it stands in PremiumPageActionUnbuiltCases.
            // value must be a valid URI pattern. The built NavDeepLink is returned to the caller.
            3 -> NavDeepLink.Builder().setUriPattern(value).build()
            4 -> {
                MainNavigator.openBrowser(
                    value,
                    "https://policy.example/terms_of_services.html"
                )
                Unit
            }
            5 -> {
                // Debug builds open the debug screen instead of the privacy policy
                if (DebugLog.debugEnabled.value) {
                    MainNavigator.navigate(MainDest.Debug)
                } else {
                    MainNavigator.openBrowser(
                        value,
                        "https://policy.example/privacy_policy.html"
                    )
                }
                Unit
            }
            6 -> "handleJsCommand - $value"
            7 -> "Callback - onExpand: $value"
            8 -> "Callback - onOpen: $value"
            9 -> "Callback - onOpenPrivacySheet: $value"
            10 -> "Callback - onStorePicture: $value"
            11 -> "Callback - onPlayVideo: $value"
            12 -> "Callback - onCalendarEvent: $value"
            13 -> value
            else -> "handleJsCommand - $value"
        }
    }
}
