package app.mellatia

/** The places a star-score animation runs between: the screen's centre and the library's score. */
enum class Scene {
    ScreenCenter,
    LibScore,
    // The hint badge, where the gain-tips overlay flies gained hints to.
    HintCount,
}
