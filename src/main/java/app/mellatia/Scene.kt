package app.mellatia

/**
 * The places a star-score animation runs between: the screen's centre and the library's score;
 * the gain-tips overlay flies hints from the centre to the hint badge (HintCount).
 */
enum class Scene {
    ScreenCenter,
    LibScore,
    HintCount,
}
