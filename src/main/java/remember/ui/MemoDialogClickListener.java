/*
 * Click handler for the memo detail dialog's controls; the kind chosen at construction selects the
 * action. Kind 0 dismisses both the dialog and its EditMemoFragment. Any kind outside 0 to 5
 * reloads the editor from its memo, then closes the dialog. Kinds 1 and 4 open the repeat picker
 * and kinds 2 and 5 open the time picker, each anchored on the dialog's decor view. Kind 3 saves:
 * it copies hour, minute and the switch state into the fragment, maps the repeat label to a
 * Repeat, writes status and repeat onto the memo's RememberData, and passes it to setReminder.
 */
package remember.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.remember.entity.MemoItem;
import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.entity.Repeat;
import cn.taltenex.mercury.remember.widget.CustomSwitchView;
import kotlin.jvm.internal.Intrinsics;

/**
 * 备忘详情弹窗中各按钮的点击处理,kind 区分具体操作
 */
public final class MemoDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds 0 through 5 have their own cases, and every other value
     * runs the default.
     */
    public final int kind;
    public final EditMemoFragment dialogFragment;
    public final Dialog dialog;
    /**
     * Always builds a kind 0 listener, so a click dismisses both the dialog and the fragment.
     */
    public MemoDialogClickListener(Dialog dialog, EditMemoFragment dialogFragment) {
        this.kind = 0;
        this.dialog = dialog;
        this.dialogFragment = dialogFragment;
    }
    public MemoDialogClickListener(EditMemoFragment dialogFragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.dialogFragment = dialogFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.dialogFragment, "this$0");
                // The inner dialog is dismissed first, then the hosting fragment.
                this.dialog.dismiss();
                this.dialogFragment.dismiss();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.dialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                EditMemoFragment fragment = this.dialogFragment;
                Window window = this.dialog.getWindow();
                // A dialog without a window yields a null view, which checkNotNull turns into an
                // exception instead of passing null to the picker.
                View decorView = window != null ? window.getDecorView() : null;
                Intrinsics.checkNotNull(decorView);
                fragment.showRepeatDialog(decorView);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.dialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                EditMemoFragment fragment = this.dialogFragment;
                Window window = this.dialog.getWindow();
                View decorView = window != null ? window.getDecorView() : null;
                Intrinsics.checkNotNull(decorView);
                fragment.showTimePicker(decorView);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.dialogFragment, "this$0");
                Dialog dialog = this.dialog;
                // With java.util.Calendar, field 11 is HOUR_OF_DAY and field 12 is MINUTE. For
                // example, hour 8 and minute 30 set the calendar to 08:30 on its current date.
                this.dialogFragment.getCalendar().set(11, this.dialogFragment.getHour());
                this.dialogFragment.getCalendar().set(12, this.dialogFragment.getMinute());
                // The enable switch is read at save time from the reminderSwitch that the dialog's opener set.
                this.dialogFragment.setActive(((CustomSwitchView) dialog.findViewById(R.id.reminderSwitch)).checked);
                // Marks the editor as changed and the time as chosen before the views are redrawn
                // from these values.
                this.dialogFragment.hasChanges = true;
                this.dialogFragment.setTimeReady(true);
                this.dialogFragment.refreshViews();
                String label = this.dialogFragment.getRepeatLabel();

                // 重复标签映射为 (频率, 间隔)
                Zd.j_2 result;
                // The hash picks a case and equals confirms it. A hash match with a different
                // label falls through the later equals checks to the default. For example, the
                // label mapped to weekly gives (weekly, 1), while the no-repeat label or any
                // unrecognised label gives (none, 0).
                switch (label.hashCode()) {
                    case 877177:
                        if (label.equals("\u6bcf\u5468")) {
                            result = new Zd.j_2("weekly", Integer.valueOf(1));
                            break;
                        }
                    case 878394:
                        if (label.equals("\u6bcf\u5929")) {
                            result = new Zd.j_2("daily", Integer.valueOf(1));
                            break;
                        }
                    case 881945:
                        if (label.equals("\u6bcf\u6708")) {
                            result = new Zd.j_2("monthly", Integer.valueOf(1));
                            break;
                        }
                    default:
                        result = new Zd.j_2("none", Integer.valueOf(0));
                }
                // Frequency and interval are read back from the pair's first and second parts in
                // the order they were built.
                String frequency = (String) result.a;
                int repeatRule = ((Number) result.b).intValue();

                MemoItem memoItem = this.dialogFragment.getMemoItem();
                RememberData data = memoItem != null ? memoItem.getData() : null;
                if (data != null) {
                    // The status follows the switch state copied above: on gives active, off gives
                    // cancelled.
                    data.setStatus(this.dialogFragment.getActive() ? "active" : "cancelled");
                }

                memoItem = this.dialogFragment.getMemoItem();
                data = memoItem != null ? memoItem.getData() : null;
                if (data != null) {
                    Repeat repeat;
                    // Any label that mapped to none, the no-repeat label included, clears the
                    // repeat by setting it to null.
                    if (!Intrinsics.areEqual(this.dialogFragment.getRepeatLabel(), "\u4e0d\u91cd\u590d") && !Intrinsics.areEqual(frequency, "none")) {
                        // Only the monthly rule passes a fourth argument, built from the
                        // calendar's day of month (field 5); weekly and daily pass null there.
                        repeat = new Repeat(repeatRule, frequency, null, Intrinsics.areEqual(frequency, "monthly") ? ae.o.f(
                                ae.o.f(Integer.valueOf(this.dialogFragment.getCalendar().get(5)))) : null, null
                        );
                    } else {
                        repeat = null;
                    }

                    data.setRepeat(repeat);
                }

                EditMemoFragment editor = this.dialogFragment;
                memoItem = editor.getMemoItem();
                RememberData saved = null;
                if (memoItem != null) {
                    saved = memoItem.getData();
                }

                // The memo is sent to the view model only when it is present. With no MemoItem,
                // the status and repeat steps above were skipped as well, and only the button,
                // icon and view updates below run.
                if (saved != null) {
                    editor.viewModel().setReminder(saved);
                    editor.updateRepeatIcon();
                    editor.refreshViews();
                }

                this.dialogFragment.updateSaveButton();
                this.dialogFragment.updateRepeatIcon();
                this.dialogFragment.refreshViews();
                // The dialog closes last, after the memo has been saved and the editor redrawn.
                dialog.dismiss();
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.dialogFragment, "this$0");
                EditMemoFragment fragment = this.dialogFragment;
                Window window = this.dialog.getWindow();
                View decorView = window != null ? window.getDecorView() : null;
                Intrinsics.checkNotNull(decorView);
                fragment.showRepeatDialog(decorView);
                // Works like kind 1 but also redraws the editor right after opening the picker.
                this.dialogFragment.refreshViews();
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.dialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                EditMemoFragment fragment = this.dialogFragment;
                Window window = this.dialog.getWindow();
                View decorView = window != null ? window.getDecorView() : null;
                Intrinsics.checkNotNull(decorView);
                fragment.showTimePicker(decorView);
                // Unlike kind 2, marks the time as chosen as soon as the picker opens, before any
                // value is picked.
                this.dialogFragment.setTimeReady(true);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.dialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                // Restores the editor's fields from the memo and updates the save button before
                // closing. This is the reverse direction of kind 3, which writes onto the memo.
                this.dialogFragment.loadFromMemo();
                this.dialogFragment.updateSaveButton();
                this.dialog.dismiss();
            }
        }
    }
}
