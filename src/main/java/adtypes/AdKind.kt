package adtypes

/** The fullscreen ad formats the display counters count. */
enum class AdKind {
    InterAds,
    RewardAds,
}
