package app.reward

/**
 * How hints were gained; [count] is what the next gain of that kind adds (a purchase sets it to
 * the hints bought before HintsPrefs.gainBuyTips records them).
 */
enum class GainType(var count: Int) {
    Buy(0),
}
