package app.policy

/** The ad-type policy that remote config's "TYPE:VALUE" string last gave, or null for none. */
object PolicyCache {
    var policyHolder: Any? = null
}
