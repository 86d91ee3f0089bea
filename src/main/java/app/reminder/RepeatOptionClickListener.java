/*
 * Applies a choice from a repeat-option list dialog. For kind 0 (AddReminderFragment), picking the
 * custom entry opens a second dialog with a count wheel and a unit wheel. Their listeners write
 * repeatInterval and repeatUnit into the fragment as they turn, and the dialog has close and
 * confirm buttons. Any other index only stores the label. In both cases the picked label then goes
 * to repeat_content inside dialogView, shown in gray. Other kinds serve EditMemoFragment: they
 * store the label, mark repeat and unsaved changes, and refresh the memo's views.
 */
package app.reminder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.list.adapter.ItemClickListener;

import cn.taltenex.mercury.R;

import app.databinding.EditMemoBinding;

import remember.ui.EditMemoFragment;

import java.util.Arrays;
import java.util.Objects;

public final class RepeatOptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogFragment owner;
    /**
     * The view holding repeat_content, whose text shows the chosen mode.
     */
    public final View dialogView;

    public RepeatOptionClickListener(DialogFragment owner, View dialogView, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialogView = dialogView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                AddReminderFragment addReminderFragment = (AddReminderFragment) this.owner;
                View view = this.dialogView;
                String[] strArr = addReminderFragment.repeatModes;
                // indexOf returns -1 when the custom label is absent from repeatModes. i is a list
                // position and is never -1, so in that case the custom dialog never opens.
                if (i == Arrays.asList(strArr).indexOf("自定义")) {
                    // This inflated view is separate from the dialog's content, which
                    // setContentView builds again from the same layout id. The pickers actually
                    // shown are the ones found through dialog.findViewById.
                    final View inflate = LayoutInflater.from(addReminderFragment.requireContext()).inflate(R.layout.dialog_repeat_custom, null);
                    // The custom dialog is built only while the fragment is attached.
                    if (addReminderFragment.isAdded()) {
                        Dialog dialog = new Dialog(addReminderFragment.requireContext());
                        dialog.setContentView(R.layout.dialog_repeat_custom);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Full width and a transparent window background, so the layout's own
                            // background and shape show.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        final NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.repeatCountPicker);
                        numberPicker.setMinValue(1);
                        numberPicker.setMaxValue(365);
                        numberPicker.setTextColor(Color.WHITE);
                        // The wheel starts at the stored interval. The range 1 to 365 applies
                        // until the unit listener lowers the maximum.
                        numberPicker.setValue(addReminderFragment.repeatInterval);
                        numberPicker.setWrapSelectorWheel(true);
                        // Pads counts to two digits, so 7 shows as 07.
                        numberPicker.setFormatter(new TwoDigitFormatter(2));
                        // Each wheel step writes straight into repeatInterval, so the value
                        // changes before confirm and stays changed if the dialog is closed.
                        numberPicker.setOnValueChangedListener(new RepeatCountChangeListener(addReminderFragment));
                        ((NumberPicker) inflate.findViewById(R.id.repeatCountPicker)).setTextColor(Color.WHITE);
                        final NumberPicker numberPicker2 = (NumberPicker) dialog.findViewById(R.id.timeUnitPicker);
                        numberPicker2.setMinValue(0);
                        numberPicker2.setMaxValue(5);
                        numberPicker2.setTextColor(Color.WHITE);
                        // Indices 0 to 5 line up with the six displayed unit labels set below.
                        numberPicker2.setValue(addReminderFragment.repeatUnit);
                        numberPicker2.setWrapSelectorWheel(true);
                        numberPicker2.setDisplayedValues(new String[]{"分钟", "小时", "天", "周", "月", "年"});
                        // The unit listener also gets the count wheel so it can shrink that
                        // wheel's maximum when the unit changes.
                        numberPicker2.setOnValueChangedListener(new RepeatUnitChangeListener(addReminderFragment, numberPicker));
                        final ImageView imageView = (ImageView) dialog.findViewById(R.id.btCloseSetTime);
                        if (imageView != null) {
                            // The close button only dismisses; values already written by the
                            // wheels stay.
                            imageView.setOnClickListener(new DismissDialogClickListener(dialog, 2));
                        }
                        final TextView textView = (TextView) dialog.findViewById(R.id.tv_confirm);
                        if (textView != null) {
                            // Confirm gets the unit wheel, the fragment and the dialog, in that
                            // order, with kind 1.
                            textView.setOnClickListener(new ItemClickListener(addReminderFragment, numberPicker2, dialog, 1));
                        }
                        dialog.show();
                    }
                } else {
                    addReminderFragment.selectedRepeatMode = strArr[i];
                    ((TextView) view.findViewById(R.id.repeat_content)).setText(addReminderFragment.selectedRepeatMode);
                }
                // Runs after both branches. For the custom entry, the custom label becomes
                // selectedRepeatMode at once, while the second dialog is still open.
                addReminderFragment.selectedRepeatMode = strArr[i];
                TextView repeatContent = (TextView) view.findViewById(R.id.repeat_content);
                repeatContent.setText(addReminderFragment.selectedRepeatMode);
                repeatContent.setTextColor(repeatContent.getContext().getColor(android.R.color.darker_gray));
                return;
            }
            default: {
                EditMemoFragment editMemoFragment = (EditMemoFragment) this.owner;
                View view2 = this.dialogView;
                String[] strArr2 = editMemoFragment.getRepeatOptions();
                // The label comes from the memo's own options, indexed by the clicked position.
                editMemoFragment.setRepeatLabel(strArr2[i]);
                editMemoFragment.setHasRepeat(true);
                // Any pick counts as a change, even when it is the label already selected.
                editMemoFragment.hasChanges = true;
                TextView textView2 = (TextView) view2.findViewById(R.id.repeat_content);
                textView2.setText(editMemoFragment.getRepeatLabel());
                textView2.setTextColor(textView2.getContext().getColor(android.R.color.darker_gray));
                EditMemoBinding editMemoBinding = editMemoFragment.getBinding();
                Objects.requireNonNull(editMemoBinding);
                editMemoBinding.repeatText.setText(Objects.equals(editMemoFragment.getRepeatLabel(), "不重复") ? "不重复" : editMemoFragment.getRepeatLabel());
                // The icon, visibility and layout refresh run after the label is stored, because
                // they read the new label.
                editMemoFragment.updateRepeatIcon();
                editMemoFragment.updateVisibility();
                editMemoFragment.updateLayout();
                return;
            }
        }
    }
}
