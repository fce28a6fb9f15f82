package app.coroutines

/**
 * The runtime that a script evaluation step runs in; each step of the expression engine is
 * handed one.
 */
interface ExecutionContext
