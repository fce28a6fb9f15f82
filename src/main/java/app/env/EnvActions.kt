package app.env

/** One of the app environment's action sets, chosen by [kind]; DeeplinkManager holds kind 8. */
class EnvActions(val kind: Int)
