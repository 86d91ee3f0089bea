/*
 * Coroutine body run for each Boolean it is handed; it ignores that value and posts a do-nothing
 * action through ToastUtils.runOnMainThread with the stored scope.
 */
package app.ai;

import app.lifecycle.ToastUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ye.x_2;

public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public final x_2 scope;

	public ConnectionStateCollector(x_2 scope, Continuation completion) {
		super(2, completion);
		this.scope = scope;
	}

	@Override
	public final Continuation create(
			final Object value,
			final Continuation completion
	) {
		// The incoming value is dropped, so every run behaves the same whatever the Boolean was.
		return new ConnectionStateCollector(scope, completion);
	}

	@Override
	public final Object invoke(
			final Object p1,
			final Object p2
	) {
		return ((ConnectionStateCollector) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if resumed with a failure; otherwise the body runs straight through and never
		// returns the suspended marker.
		ResultKt.throwOnFailure(result);
		final EmptyAction action = EmptyAction.INSTANCE;
		ToastUtils.runOnMainThread(scope, action);
		return Unit.INSTANCE;
	}
}
