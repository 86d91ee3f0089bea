/*
 * Shared no-argument action that does nothing and returns Unit; the single INSTANCE is reused
 * wherever an empty callback is needed.
 */
package app.ai;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
	public static final EmptyAction INSTANCE;

	static {
		INSTANCE = new EmptyAction(0);
	}

	public EmptyAction(final int n) {
		super(n);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
