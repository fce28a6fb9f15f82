/*
 * Holds the saved state of a suspended SuspendOwner.load call in label, list, context and result.
 * On resume, this object stores the result, flags the label and calls load again, passing itself.
 */
package app.serial;

import app.continuations.Continuation2;
import app.coroutines.ExecutionContext;
import app.suspending.ContinuationBase;

import java.util.List;

public final class SuspendContinuation extends ContinuationBase {
	public int label;

	public List list;

	public ExecutionContext context;

	public Object result;

	public final SuspendOwner owner;

	public SuspendContinuation(SuspendOwner suspendOwner0, Continuation2 continuation) {
		super(continuation);
		this.owner = suspendOwner0;
	}

	@Override
	public final Object invokeSuspend(Object object0) {
		this.result = object0;
		// Sets the sign bit of label before load is re-entered.
		this.label |= 0x80000000;
		// load is called with two nulls and this object, so any state it needs after resuming must
		// live in these fields.
		return this.owner.load(null, null, this);
	}
}
