package app.continuation

/** A value of the expression engine (a number, string, object, function or the empty result). */
interface FlowValue
