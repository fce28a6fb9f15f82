package app.adpolicy

/** The ad policy switch that remote config's ad policy mode turns on or off. */
object AdPolicyFlags {
    var enableFlag = false
}
