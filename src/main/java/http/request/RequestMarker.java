/*
 * Empty marker interface that types opt into by implementing it.
 */
package http.request;

public interface RequestMarker {
}
