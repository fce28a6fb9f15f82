package app.data.color

/**
 * Where a picture was opened from; ColorSourceData carries it and analytics report it.
 */
enum class SourceType {
    Library,
    Daily,
    My,
    Result,
    Similar,
    Deeplink,
    Message,
}
