package app.settings;

/**
 * The log level LogConfig defaults to and StateHolder holds.
 */
public enum LogLevel {
    Verbose
}
