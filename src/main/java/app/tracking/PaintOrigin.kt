package app.tracking

/** Written from its caller (handleBack): the picture being left and where it was opened from, for the quit flow's events. */
object PaintOrigin {
    var paintId: String? = null
    var source: String? = null
}
