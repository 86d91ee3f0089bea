/*
 * Reacts to each note-transfer UI state by updating the AI page's import indicators. Paused and
 * PreImport pass their size to AiFragment.showCount. Connecting and Importing hide the icon and
 * show the connecting text and a progress bar. Every other state hides the progress bar, the icon
 * and the card text.
 */
package app.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.ai.AiFragment;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository.TransferUiState;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository.TransferUiState.Connecting;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository.TransferUiState.Importing;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository.TransferUiState.Paused;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository.TransferUiState.PreImport;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import zf.d_2;

public final class TransferStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object state;
	public final AiFragment fragment;

	public TransferStateCollector(AiFragment fragment, Continuation completion) {
		super(2, completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(
			final Object value,
			final Continuation completion
	) {
		final TransferStateCollector collector = new TransferStateCollector(fragment, completion);
		// The state is kept per instance by create, because invokeSuspend receives only the resume
		// result, not the state.
		collector.state = value;
		return collector;
	}

	@Override
	public final Object invoke(
			final Object p1,
			final Object p2
	) {
		return ((TransferStateCollector) create((TransferUiState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		final TransferUiState uiState = (TransferUiState) state;
		// Every state is logged through its toString before any view is changed.
		d_2.a.a("NoteTransferRepository.uiState: " + uiState);
		// Paused is tested before PreImport; both branches only forward their size and leave the
		// other views to showCount.
		if (uiState instanceof Paused) {
			AiFragment.showCount(fragment, ((Paused) uiState).getSize());
		} else if (uiState instanceof PreImport) {
			AiFragment.showCount(fragment, ((PreImport) uiState).getSize());
		} else if (uiState instanceof Connecting || uiState instanceof Importing) {
			// INVISIBLE rather than GONE keeps the icon's space in the layout while the card text
			// and spinner show in its place.
			fragment.getBinding().ivRayai.setVisibility(View.INVISIBLE);
			fragment.getBinding().tvCard.setVisibility(View.VISIBLE);
			fragment.getBinding().tvCard.setText(fragment.getString(R.string.import_connecting));
			((ProgressBar) fragment.getBinding().ivRayaiLoading).setVisibility(View.VISIBLE);
		} else {
			((ProgressBar) fragment.getBinding().ivRayaiLoading).setVisibility(View.INVISIBLE);
			fragment.getBinding().ivRayai.setVisibility(View.INVISIBLE);
			fragment.getBinding().tvCard.setVisibility(View.INVISIBLE);
		}
		return Unit.INSTANCE;
	}
}
