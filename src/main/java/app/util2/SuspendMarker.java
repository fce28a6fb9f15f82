/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package app.util2;

public interface SuspendMarker {
}
