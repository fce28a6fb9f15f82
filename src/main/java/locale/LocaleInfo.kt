package locale

import java.util.Locale

/** The device's locale as the API requests name it. */
object LocaleInfo {
    /** The region code, such as "US"; empty when the locale names none. */
    fun country(): String = Locale.getDefault().country
}
