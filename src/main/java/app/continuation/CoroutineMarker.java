/*
 * Empty interface that adds no members and only extends RuntimeMarker.
 */
package app.continuation;

import runtime.RuntimeMarker;

public interface CoroutineMarker extends RuntimeMarker {
}
