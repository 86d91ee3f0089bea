/*
 * Handles each received push message for the AI page: when the message's notice type equals the
 * string "1", it logs the event and asks the remember view model to refresh, and any other notice
 * type leaves the page as it is.
 */
package app.ai;

import cn.taltenex.mercury.main.ai.AiFragment;
import cn.taltenex.mercury.push.ReceiverMsgContent;
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import zf.d_2;

public final class PushMessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object message;
	public final AiFragment fragment;

	public PushMessageCollector(AiFragment fragment, Continuation completion) {
		super(2, completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(
			final Object value,
			final Continuation completion
	) {
		final PushMessageCollector collector = new PushMessageCollector(fragment, completion);
		// create stores the incoming message on the new instance, so invokeSuspend works on the
		// message of that call and not on one from an earlier run.
		collector.message = value;
		return collector;
	}

	@Override
	public final Object invoke(
			final Object p1,
			final Object p2
	) {
		return ((PushMessageCollector) create((ReceiverMsgContent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		// areEqual compares by value and accepts null, so a null notice type simply skips the
		// refresh.
		if (Intrinsics.areEqual(((ReceiverMsgContent) message).getExtParam().getNoticeType(), "1")) {
			d_2.a.a("AiFragment receiverPushFlow");
			fragment.getRememberViewModel().refresh();
		}
		return Unit.INSTANCE;
	}
}
