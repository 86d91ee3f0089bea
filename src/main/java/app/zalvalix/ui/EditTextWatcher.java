/*
 * Watches an edit field of ZalvalixEditActivity and keeps the view model's isTransferring flag and
 * the editor's long-click setting in step with the text. type 0 only ever sets the flag to TRUE,
 * and only when both the changed text and the text of the field held in the activity's edit
 * reference are non-empty. Any other type sets the flag to TRUE for non-empty text and FALSE for
 * empty text, then reconfigures the editor when the length crosses maxCopyLength.
 * beforeTextChanged and onTextChanged do no work.
 */
package app.zalvalix.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import databinding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import app.connectivity2.HistoryViewModel;

import java.lang.ref.Reference;

public final class EditTextWatcher implements TextWatcher {
    /**
     * 0 selects the first-field behaviour and every other value selects the second.
     */
    public final int type;
    public final ZalvalixEditActivity activity;

    public EditTextWatcher(ZalvalixEditActivity zalvalixEditActivity, int i4) {
        this.type = i4;
        this.activity = zalvalixEditActivity;
    }

    private final void emptyBeforeTextChanged(int i4, int i6, int i10, CharSequence charSequence) {
    }

    private final void emptyOnTextChanged(int i4, int i6, int i10, CharSequence charSequence) {
    }

    private final void emptyBeforeContentChanged(int i4, int i6, int i10, CharSequence charSequence) {
    }

    private final void emptyOnContentChanged(int i4, int i6, int i10, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                // In this branch empty or null text leaves the flag as it is, so type 0 never
                // clears it.
                if (editable != null && editable.length() != 0) {
                    ZalvalixEditActivity zalvalixEditActivity = this.activity;
                    Reference reference = zalvalixEditActivity.edit;
                    if (reference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edit");
                        throw null;
                    }
                    // The reference may have been cleared; editText is then null and the flag is
                    // left unchanged.
                    EditText editText = (EditText) reference.get();
                    CharSequence text = editText != null ? editText.getText() : null;
                    if (text != null && text.length() != 0) {
                        HistoryViewModel viewModel = zalvalixEditActivity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The value is written only when it differs, which avoids redundant writes
                        // of the same Boolean.
                        if (!Intrinsics.areEqual(viewModel.isTransferring.getValue(), Boolean.TRUE)) {
                            viewModel.isTransferring.setValue(Boolean.TRUE);
                        }
                    }
                }
                return;
            default: {
                ZalvalixEditActivity zalvalixEditActivity2 = this.activity;
                if (editable != null && editable.length() != 0) {
                    HistoryViewModel viewModel = zalvalixEditActivity2.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(viewModel.isTransferring.getValue(), Boolean.TRUE)) {
                        viewModel.isTransferring.setValue(Boolean.TRUE);
                    }
                } else {
                    HistoryViewModel viewModel = zalvalixEditActivity2.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(viewModel.isTransferring.getValue(), Boolean.FALSE)) {
                        viewModel.isTransferring.setValue(Boolean.FALSE);
                    }
                }
                // A null editable skips the long-click check entirely.
                if (editable != null) {
                    // Switch the editor's state whenever the length crosses maxCopyLength.
                    boolean z7 = editable.length() >= zalvalixEditActivity2.maxCopyLength;
                    ActivityBinding activityBinding = zalvalixEditActivity2.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Equality means the editor is in the wrong state for the current length. With
                    // maxCopyLength 100, typing the 100th character makes z7 true while the field
                    // is still long-clickable, so configureEditText gets false; deleting back to
                    // 99 makes z7 false against a field that is not long-clickable, and it gets
                    // true. When the state already matches, nothing is called, so
                    // configureEditText runs once per crossing.
                    if (activityBinding.editText.isLongClickable() == z7) {
                        ZalvalixEditActivity.configureEditText(zalvalixEditActivity2, !z7);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i4, int i6, int i10) {
        // type is read but nothing is done before or during a change; all handling happens in
        // afterTextChanged.
        int watcherType = this.type;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i4, int i6, int i10) {
        int watcherType = this.type;
    }
}
