package app.animation.scroll

/**
 * A remote-config switch for one feature or experiment, by the config's number: 0 off, 1 on,
 * 2 an A/B test (the user's stored group decides), 3 an A/A test (nothing changes).
 */
enum class ExperimentMode {
    Disable,
    Enable,
    ABTest,
    AATest,
}
