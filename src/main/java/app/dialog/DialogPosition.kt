package app.dialog

/** Where an [AnimatedDialog] enters from; AnimatedDialog picks its alignment and transitions by ordinal. */
enum class DialogPosition {
    CenterScale,
    CenterFade,
    Top,
    Start,
    End,
    BOTTOM,
}
