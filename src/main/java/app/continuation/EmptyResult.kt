package app.continuation

/** The expression engine's empty result (a script's `undefined`): one shared value. */
object EmptyResult : FlowValue
