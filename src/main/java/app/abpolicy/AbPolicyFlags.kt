package app.abpolicy

/**
 * The new-user guidance switch ("new_user_guidance") that remote config sets: whether it is on,
 * whether that came from an A/B assignment, and whether the flags may be applied at all (first
 * launch, or once applied before).
 */
object AbPolicyFlags {
    var initialized = false
    var hadAbTestingFlag = false
    var enableFlag = false
}
