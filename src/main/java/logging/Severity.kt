package logging

/** Log levels of the network layer's failures. */
enum class Severity {
    Error,
}
