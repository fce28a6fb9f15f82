package app.animation

/** The phases of [showStarScore]: the burst and pulsing logo first, then the stars' flight to the score. */
enum class ScaleMode {
    Scale,
    ScaleUp1,
}
