package app.progress

/** The progress value that remote config sets. */
object ProgressSettings {
    var value = 0
}
