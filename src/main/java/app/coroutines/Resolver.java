package app.coroutines;

import app.suspending.SuspendLambdaBase;

/**
 * Suspending resolver for an {@link ExecutionContext}.
 */
public interface Resolver {
    /**
     * Takes a SuspendLambdaBase rather than a general continuation.
     */
    Object resolve(ExecutionContext context, SuspendLambdaBase continuation);
}
