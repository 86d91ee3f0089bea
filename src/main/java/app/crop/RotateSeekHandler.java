/*
 * Turns absolute seek-bar progress into relative rotation events. Each change posts the difference
 * from editor.tempRotate with mode 1, then stores the new progress as the base, so a base of 10
 * and a progress of 15 post +5. Nothing is posted or stored while the picture is too small.
 */
package app.crop;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public final class RotateSeekHandler {

    @NonNull
    public final GeometryFragment editor;

    public RotateSeekHandler(@NonNull final GeometryFragment editor) {
        this.editor = editor;
    }

    public final void onProgressChanged(int progress) {
        if (editor.isPictureTooSmall()) return;
        if (progress >= 0) {
            editor.viewModel.getClass();
        } else {
            final GeometryViewModel viewModel = editor.viewModel;
            Math.abs(progress);
            viewModel.getClass();
        }
        final MutableLiveData events = editor.viewModel.events;
        events.setValue(new GeometryEvent(progress - editor.tempRotate, 1));
        editor.tempRotate = progress;
    }
}
