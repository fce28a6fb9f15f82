/*
 * Single-method contract that yields a value given a ContinuationHolder.
 */
package layout.dimension;

import app.continuation.ContinuationHolder;

public interface ValueProducer {
    Object produce(ContinuationHolder continuation);
}
