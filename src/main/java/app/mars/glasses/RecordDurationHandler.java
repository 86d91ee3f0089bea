/*
 * Shows a recording duration string in the fragment's hint text. invokeSuspend logs each value and
 * hides the hint for null or empty text, otherwise making it visible. The text is replaced with
 * EstimatedTimeUtil's formatted time only while fragment.recordState reports RECORDING.
 */
package app.mars.glasses;

import android.view.View;
import app.camera.StringHelper;
import app.glasses.layout.GlassesScreenBinding;
import timber.log.Timber;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.record.util.EstimatedTimeUtil;

import com.taltenex.notes.record.RecordStatus;
import com.taltenex.notes.record.RemoteRecordState;

import app.misc2.N2_2;
import kotlin.Unit;

public final class RecordDurationHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object durationText;
    public final MarsGlassesFragment fragment;

    public RecordDurationHandler(MarsGlassesFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object recordDuration, kotlin.coroutines.Continuation continuation) {
        RecordDurationHandler handler = new RecordDurationHandler(this.fragment, continuation);
        handler.durationText = recordDuration;
        return handler;
    }

    @Override
    public final Object invoke(Object recordDuration, Object continuation) {
        return ((RecordDurationHandler) create((String) recordDuration, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2_2.b(result);
        String recordDuration = (String) this.durationText;
        Timber.d(StringHelper.concatTwo("recordDurationState ", recordDuration));
        // Hiding does not clear the text, so a later non-empty value shows the old text again
        // until new text is set.
        if (recordDuration == null || recordDuration.length() == 0) {
            GlassesScreenBinding binding = this.fragment.binding;
            binding.hintText.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        GlassesScreenBinding binding = this.fragment.binding;
        // Visibility is set before the status check, so a non-empty value always shows the hint
        // even when its text will not be updated.
        binding.hintText.setVisibility(View.VISIBLE);
        RemoteRecordState state = this.fragment.recordState;
        RecordStatus status = state == null ? null : state.recordStatus;
        // A null recordState, or any status other than RECORDING, returns here. For example, a
        // paused recording keeps showing the last formatted time rather than the new value.
        if (status != RecordStatus.RECORDING) {
            return Unit.INSTANCE;
        }
        binding = this.fragment.binding;
        // formatTime receives the raw duration string exactly as the flow delivered it.
        String formatted = EstimatedTimeUtil.INSTANCE.formatTime(
                recordDuration);
        binding.hintText.setText(formatted);
        return Unit.INSTANCE;
    }
}
