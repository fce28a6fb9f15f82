/*
 * Declares an empty final class with no fields or behavior.
 */
package app.coroutine3;

public final class EmptyMarker {
}
