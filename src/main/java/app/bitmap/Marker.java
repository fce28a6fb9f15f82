/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package app.bitmap;

public interface Marker {
}
