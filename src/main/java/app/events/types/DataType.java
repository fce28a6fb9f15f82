/*
 * Enumerates four kinds of data as plain constants, with no fields or methods of its own.
 */
package app.events.types;

public enum DataType {
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS;
}
