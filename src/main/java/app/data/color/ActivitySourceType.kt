package app.data.color

import kotlinx.serialization.Serializable

/**
 * Where an activity was opened from; ActivitySourceData carries it.
 */
@Serializable
enum class ActivitySourceType {
    Banner,
}
