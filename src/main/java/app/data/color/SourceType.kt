package app.data.color

import kotlinx.serialization.Serializable

/**
 * Where a picture was opened from; ColorSourceData carries it and analytics report it.
 */
@Serializable
enum class SourceType {
    Library,
    Daily,
    My,
    Result,
    Similar,
    Deeplink,
    Message;

    /** The name analytics reports the source under. */
    val label: String get() = name.lowercase()
}
