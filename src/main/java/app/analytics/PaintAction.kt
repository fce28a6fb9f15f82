package app.analytics

/** What the user did with the in-progress dialog (ColorSessionTracker.logInProgressDialog). */
enum class PaintAction {
    SHOW,
    CLOSE,
    CLICK,
}
