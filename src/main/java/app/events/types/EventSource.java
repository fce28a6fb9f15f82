/*
 * Enumerates three event sources as plain constants, with no fields or methods of its own.
 */
package app.events.types;

public enum EventSource {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;
}
