/*
 * Contract for a collector that handles a result in an execution context, collects a page of a
 * given amount from a list and supplies a default invoker.
 */
package app.continuation;

import java.util.List;

import app.coroutines.AbstractInvoker;
import app.coroutines.ExecutionContext;

public interface PageCollector {
    Object handleResult(ExecutionContext executionContext, SuspendFunctions.SuspendLambdaBase suspendLambdaBase);

    Object collectPage(int amount, List adviceSheetList, ExecutionContext previous, SuspendFunctions.ContinuationImpl suspendLambdaImpl);

    AbstractInvoker getDefault();
}
