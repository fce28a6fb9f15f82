/*
 * Empty interface declaring no methods, so implementing it adds no obligations.
 */
package app.marker;

public interface Marker {}
