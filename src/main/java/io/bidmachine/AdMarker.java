/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package io.bidmachine;

public interface AdMarker {

}
