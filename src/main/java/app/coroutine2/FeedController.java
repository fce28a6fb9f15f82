/*
 * Declares no members; FetchContinuation uses it as the type of its cache field.
 */
package app.coroutine2;

public interface FeedController {
}
