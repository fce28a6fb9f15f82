package app.analytics

/** Where the related-pictures sheet was opened: over a picture being coloured, or on its result page. */
enum class RecommendScene {
    Coloring,
    Result,
}
