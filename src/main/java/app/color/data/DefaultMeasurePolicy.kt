package app.color.data

/**
 * The API's address and the language the requests name. The address is a setting: the system
 * property "api.url" (for runs here, the picture server stand-in, see README).
 */
object DefaultMeasurePolicy {
    val lazyUrl: Lazy<Any?> = lazy { System.getProperty("api.url").orEmpty() }

    fun getLanguageTag(): String = ColorRepository.languageCode()
}
