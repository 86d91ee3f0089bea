/*
 * Holds the suspended state of StateFilterCollector.emit and re-enters emit with itself when
 * resumed.
 */
package app.ai;

import app.connection2.StateFilterCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
	public Object state;
	public int label;
	public final StateFilterCollector flow;

	public EmitContinuation(StateFilterCollector flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		state = result;
		// The sign bit in label marks this as a resumption rather than a fresh call.
		label |= Integer.MIN_VALUE;
		return flow.emit(null, this);
	}
}
