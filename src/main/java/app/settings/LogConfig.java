package app.settings;

/**
 * Abstract only to hold the shared default level; it declares no instance members.
 */
public abstract class LogConfig {

    // Default log level.
    public static final LogLevel defaultLevel = LogLevel.Verbose;
}
