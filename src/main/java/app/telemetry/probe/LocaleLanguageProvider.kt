/*
 * Returns the default locale's language code, or an empty string on failure.
 */
package app.telemetry.probe

import java.util.Locale

object LocaleLanguageProvider : () -> String? {
    override fun invoke(): String = runCatching { Locale.getDefault().language }.getOrDefault("")
}
