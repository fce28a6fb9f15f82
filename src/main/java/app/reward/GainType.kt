package app.reward

/**
 * How hints were gained; [count] is what the next gain of that kind adds (a purchase sets it to
 * the hints bought before HintsPrefs.gainBuyTips records them). [source] is the name the
 * property_reward event logs: the rewarded-ad events of the hint popup and the zoom-in hint, and
 * the gift, as HintPopupCallback receives them.
 */
enum class GainType(var count: Int, val source: String) {
    Buy(0, "buy"),
    Popup(1, "hint_popped"),
    Zoom(1, "hint_zoomIn"),
    Gift(3, "ngift"),
}
