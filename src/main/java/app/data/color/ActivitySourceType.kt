package app.data.color

/**
 * Where an activity was opened from; ActivitySourceData carries it.
 */
enum class ActivitySourceType {
    Banner,
}
