/*
 * Abstract base with one hook through which subclasses return a failure Throwable.
 */
package app.future;

public abstract class FastPathFuture {
   public abstract Throwable tryInternalFastPathGetFailure();
}
