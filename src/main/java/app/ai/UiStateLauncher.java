/*
 * Coroutine body started with a scope, on which it begins two collections. One takes the
 * note-transfer repository's UI state and handles it with TransferStateCollector. The other takes
 * the repository's connection-failed events, wrapped in GuidePageItem, and handles them with
 * ConnectionStateCollector. Each pair of flow and handler is wrapped in M_2 and handed with the
 * scope to H_2.y.
 */
package app.ai;

import app.fota.GuidePageItem;

import Be.F0_2;
import Be.H_2;
import Be.M_2;
import Be.U0_2;

import cn.taltenex.mercury.main.ai.AiFragment;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import ye.x_2;

public final class UiStateLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object state;
	public final AiFragment fragment;

	public UiStateLauncher(AiFragment fragment, Continuation completion) {
		super(2, completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(
			final Object value,
			final Continuation completion
	) {
		final UiStateLauncher launcher = new UiStateLauncher(fragment, completion);
		// The scope arrives as the first argument and is kept on the new instance for
		// invokeSuspend.
		launcher.state = value;
		return launcher;
	}

	@Override
	public final Object invoke(
			final Object p1,
			final Object p2
	) {
		return ((UiStateLauncher) create((x_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		final x_2 scope = (x_2) state;
		final AiFragment fragment = this.fragment;
		NoteTransferRepository noteTransferRepository = fragment.noteTransferRepository;
		// The repository is a late-initialised property; reading it before it is assigned throws
		// UninitializedPropertyAccessException, and the throw null after that call is never
		// reached.
		if (noteTransferRepository == null) {
			Intrinsics.throwUninitializedPropertyAccessException("noteTransferRepository");
			throw null;
		}
		final StateFlow uiState = noteTransferRepository.getUiState();
		// A null completion is passed here; each run gets its own continuation later through
		// create when invoke is called.
		final TransferStateCollector suspendLambda = new TransferStateCollector(fragment, null);
		M_2 collectJob = new M_2(7, uiState, suspendLambda);
		H_2.y(collectJob, scope);
		// The field is read and checked a second time instead of reusing the first read.
		NoteTransferRepository noteTransferRepository2 = fragment.noteTransferRepository;
		if (noteTransferRepository2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("noteTransferRepository");
			throw null;
		}
		final SharedFlow connectedFailed = noteTransferRepository2.getConnectedFailed();
		GuidePageItem guidePageItem = new GuidePageItem(connectedFailed, 7);
		// The same scope goes to ConnectionStateCollector, which hands it to
		// ToastUtils.runOnMainThread on every event.
		final ConnectionStateCollector suspendLambda2 = new ConnectionStateCollector(scope, null);
		collectJob = new M_2(7, guidePageItem, suspendLambda2);
		H_2.y(collectJob, scope);
		return Unit.INSTANCE;
	}
}
