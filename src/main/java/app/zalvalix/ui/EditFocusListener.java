/*
 * Keeps an editor's cursor and the view model's isSelecting flag in step with focus. On gain, the
 * cursor is shown and isSelecting becomes true. On loss, the cursor is hidden, focus is cleared
 * and isSelecting becomes false. The content mode clears focus on whatever EditText the activity's
 * edit reference holds, while the title mode clears titleEdit itself. Both paths need the
 * activity's binding and viewModel to be set before focus changes, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.zalvalix.ui;

import android.view.View;
import android.widget.EditText;

import app.connectivity2.HistoryViewModel;
import databinding.ActivityBinding;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import java.lang.ref.Reference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Focus handler shared by the two editors of ZalvalixEditActivity. Mode 0 drives contentEdit
 * and any other mode drives titleEdit.
 */
public final class EditFocusListener implements View.OnFocusChangeListener {

    public final int mode;
    public final ZalvalixEditActivity activity;

    /**
     * The int argument is stored as mode and fixes which editor this listener serves.
     */
    public EditFocusListener(ZalvalixEditActivity zalvalixEditActivity, int activityreference) {
        this.mode = activityreference;
        this.activity = zalvalixEditActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ZalvalixEditActivity zalvalixEditActivity = this.activity;
        switch (mode) {
            case 0:
                int i = ZalvalixEditActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(zalvalixEditActivity, "this$0");
                ActivityBinding actb = zalvalixEditActivity.binding;
                if (actb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The cursor follows the focus flag directly, shown on gain and hidden on loss.
                actb.contentEdit.setCursorVisible(z);
                // On gain, the method returns right after setting isSelecting, so the clearing
                // steps below run only on loss.
                if (z) {
                    HistoryViewModel historyViewModel = zalvalixEditActivity.viewModel;
                    if (historyViewModel != null) {
                        historyViewModel.isSelecting.setValue(Boolean.TRUE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                // The loss path also needs the edit reference to be set. If it is not, this throws
                // even though contentEdit was reached through the binding.
                Reference reference = zalvalixEditActivity.edit;
                if (reference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edit");
                    throw null;
                }
                // get can return null once the referent is cleared. clearFocus is then skipped,
                // but isSelecting is still reset to false.
                EditText editText = (EditText) reference.get();
                if (editText != null) {
                    editText.clearFocus();
                }
                HistoryViewModel historyViewModel2 = zalvalixEditActivity.viewModel;
                if (historyViewModel2 != null) {
                    historyViewModel2.isSelecting.setValue(Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                int i2 = ZalvalixEditActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(zalvalixEditActivity, "this$0");
                // The title path follows the content path, except that loss clears titleEdit
                // through the binding instead of through the edit reference.
                ActivityBinding binding2 = zalvalixEditActivity.binding;
                if (binding2 != null) {
                    binding2.titleEdit.setCursorVisible(z);
                    if (z) {
                        HistoryViewModel historyViewModel3 = zalvalixEditActivity.viewModel;
                        if (historyViewModel3 != null) {
                            historyViewModel3.isSelecting.setValue(Boolean.TRUE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    // binding is read and checked a second time, so it must still be set here or
                    // the exception below is thrown.
                    ActivityBinding binding3 = zalvalixEditActivity.binding;
                    if (binding3 != null) {
                        binding3.titleEdit.clearFocus();
                        HistoryViewModel historyViewModel4 = zalvalixEditActivity.viewModel;
                        if (historyViewModel4 != null) {
                            historyViewModel4.isSelecting.setValue(Boolean.FALSE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when binding is null on entry to the title path, before the cursor is
                // touched.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
