/*
 * Routes each click from the views it is attached to into one of nine handlers chosen by opType,
 * using three captured objects whose real types depend on that choice and are cast only when the
 * click arrives. The reminder branches update an AddReminderFragment's repeat and time state and
 * close their dialog. The notification branch rewrites the stored package set in ConnectivityStore
 * and pushes it through BleResponsePipeline. Other branches open a confirm dialog, route
 * history-item clicks, or hand the click to static handlers. Objects that don't match the opType
 * fail with ClassCastException on click, not at construction.
 */
package app.list.adapter;

import android.view.ViewGroup;
import app.reminder.AddReminderFragment;

import app.glasses.layout.NoteBottomController;

import app.glasses.ui.AppInfoItem;
import app.glasses.ui.NotificationFragment;
import app.glasses.ui.SettingItemViewHolder;
import app.glasses.ui.VolumeViewModel;

import app.history.ui.HistoryItemViewHolder;

import app.connectivity2.FileHistoryViewModel;

import app.notification.NotificationListenerManager;

import app.zalvalix.ui.HistoryListObserver;

import app.lorromex.PrompterSettings;

import remember.ui.EditMemoFragment;
import remember.ui.MemoActionClickListener;

import Zd.j_2;

import ae.o;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.NotiAppsResponse;
import cn.taltenex.mercury.gallery.internal.InternalPreviewPagerAdapter;
import cn.taltenex.mercury.notes.ui.holder.NoteDetailBottomHolder;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.entity.Repeat;
import cn.taltenex.mercury.remember.widget.CustomSwitchView;
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;

import com.daimajia.swipe.SwipeLayout;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ItemClickListener implements View.OnClickListener {

    // selects which click action this listener performs
    public final int opType;

    /**
     * owner, target and extra have no fixed meaning: each case casts them to its own types, e.g.
     * case 0 expects a RecordListAdapter, a ReminderViewHolder and a RememberData.
     */
    public final Object owner;
    public final Object target;
    public final Object extra;

    /**
     * opType comes last here although it is the first field. Values 0 to 7 pick a named case, and
     * any other value, negative included, falls to the default note-control branch.
     */
    public ItemClickListener(Object owner, Object target, Object extra, int opType) {
        this.opType = opType;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (opType) {
            case 0:
                RecordListAdapter adapter = (RecordListAdapter) owner;
                ReminderViewHolder holder = (ReminderViewHolder) target;
                RememberData data = (RememberData) extra;
                // These checks throw if the captured adapter or holder is null, before any
                // callback runs.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                int currentPosition = holder.getAdapterPosition();
                // The position is read at click time, so it reflects moves since binding. It can
                // be NO_POSITION (-1) if the holder is no longer attached.
                ((kotlin.jvm.functions.Function2) adapter.secondAction).invoke(data, currentPosition);
                // The callback runs first. After that, c() is called on the container only when it
                // is a SwipeLayout, so other container types are left as they are.
                if (holder.container instanceof SwipeLayout) {
                    ((SwipeLayout) holder.container).c();
                }
                break;
            case 1:
                app.reminder.AddReminderFragment fragment1 = (app.reminder.AddReminderFragment) owner;
                Dialog dlg = (Dialog) extra;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                Intrinsics.checkNotNullParameter(dlg, "$this_apply");
                // Storing this mode string is what makes case 2 take its custom branch and read
                // repeatUnit and repeatInterval.
                fragment1.selectedRepeatMode = "自定义";
                Dialog d1 = fragment1.getDialog();
                // The label is looked up in the fragment's own dialog, not in dlg. When that
                // dialog or view is missing, only the label update is skipped and dlg is still
                // dismissed.
                TextView repeatContent = d1 != null ? (TextView) d1.findViewById(R.id.repeat_content) : null;
                if (repeatContent != null) {
                    String mode = fragment1.selectedRepeatMode;
                    int interval = fragment1.repeatInterval;
                    NumberPicker np = (NumberPicker) target;
                    String[] vals = np.getDisplayedValues();
                    // The unit is the picker's displayed label at its current value, so value 2
                    // with labels a, b, c gives c. The text then reads the mode, the interval and
                    // that unit in brackets.
                    String unit = vals != null ? vals[np.getValue()] : null;
                    repeatContent.setText(mode + "（每" + interval + unit + "）");
                }
                dlg.dismiss();
                break;
            case 2:
                AddReminderFragment fragment2 = (AddReminderFragment) owner;
                Dialog dlg2 = (Dialog) extra;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                String mode = fragment2.selectedRepeatMode;
                // map the selected repeat mode to (frequency, interval)
                j_2 p2;
                // Each fixed mode yields an interval of 1, and any mode string other than the four
                // listed yields ("none", 0).
                switch (mode) {
                    case "每周":
                        p2 = new j_2("weekly", 1);
                        break;
                    case "每天":
                        p2 = new j_2("daily", 1);
                        break;
                    case "每月":
                        p2 = new j_2("monthly", 1);
                        break;
                    case "自定义":
                        // Units 2, 3 and 6 all map to monthly. For example, unit 5 with
                        // repeatInterval 3 gives ("hourly", 3), and an unlisted unit gives
                        // ("none", 0).
                        switch (fragment2.repeatUnit) {
                            case 0:
                                p2 = new j_2("daily", fragment2.repeatInterval);
                                break;
                            case 1:
                                p2 = new j_2("weekly", fragment2.repeatInterval);
                                break;
                            case 2:
                                p2 = new j_2("monthly", fragment2.repeatInterval);
                                break;
                            case 3:
                                p2 = new j_2("monthly", fragment2.repeatInterval);
                                break;
                            case 4:
                                p2 = new j_2("minutely", fragment2.repeatInterval);
                                break;
                            case 5:
                                p2 = new j_2("hourly", fragment2.repeatInterval);
                                break;
                            case 6:
                                p2 = new j_2("monthly", fragment2.repeatInterval);
                                break;
                            default:
                                p2 = new j_2("none", 0);
                                break;
                        }
                        break;
                    default:
                        p2 = new j_2("none", 0);
                        break;
                }
                String str = (String) p2.a;
                int intValue = ((Number) p2.b).intValue();
                RememberData rd = fragment2.reminder;
                CustomSwitchView switchView = (CustomSwitchView) target;
                // With no reminder the RememberData update is skipped, but the UI refresh, time
                // fields and enabled flag below still run.
                if (rd != null) {
                    // Zero millis stores no reminder time. Otherwise the time is cut down to a
                    // multiple of 60000 ms, so 125,500 becomes 120,000.
                    Long valueOf = fragment2.selectedDate.getTimeInMillis() == 0 ? null : Long.valueOf(fragment2.selectedDate.getTimeInMillis() - (fragment2.selectedDate.getTimeInMillis() % ((long) 60000)));
                    rd.setReminderTime(valueOf);
                    rd.setStatus(switchView.checked ? "active" : "cancelled");
                    // Only a monthly frequency gets the extra value built from
                    // selectedDate.get(5); every other frequency passes null there.
                    rd.setRepeat(new Repeat(intValue, str, null, Intrinsics.areEqual(str, "monthly") ? o.f(o.f(Integer.valueOf(fragment2.selectedDate.get(5)))) : null, null));
                }
                fragment2.refreshReminderUi();
                fragment2.selectedDate.set(11, fragment2.selectedHour);
                fragment2.selectedDate.set(12, fragment2.selectedMinute);
                // reminderEnabled follows the same switch state that set the status above.
                fragment2.reminderEnabled = switchView.checked;
                AddReminderFragment.formatTime(fragment2.selectedDate.getTimeInMillis());
                dlg2.dismiss();
                break;
            case 3:
                AddReminderFragment fragment3 = (AddReminderFragment) owner;
                // Here the dialog arrives as target and the label as extra, the reverse of the
                // slots that cases 1 and 2 use.
                Dialog dlg3 = (Dialog) target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(dlg3, "$dialog");
                android.view.Window w1 = dlg3.getWindow();
                View decor = w1 != null ? w1.getDecorView() : null;
                // A dialog without a window makes this check throw, so showTimePicker and the
                // label update never run.
                Intrinsics.checkNotNull(decor);
                fragment3.showTimePicker(decor);
                // The label shows selectedDate formatted with the fragment's dateFormat, read
                // right after showTimePicker returns.
                String str2 = fragment3.dateFormat.format(fragment3.selectedDate.getTime());
                ((TextView) extra).setText(str2);
                break;
            case 4:
                final SettingItemViewHolder holder2 = (SettingItemViewHolder) owner;
                NotificationFragment frag4 = (NotificationFragment) target;
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                Intrinsics.checkNotNullParameter(frag4, "this$0");
                AppInfoItem appInfo = (AppInfoItem) extra;
                zf.b_2 logger = zf.d_2.a;
                // The toggle's state is read at click time. It decides both the log line and
                // whether the package is passed to ae.F.d or ae.F.b below.
                final boolean checked = holder2.toggle.isChecked();
                logger.a(U2.g_2.q("Noti switch --> ", checked));
                VolumeViewModel vm = frag4.viewModel.getValue();
                String packageName = appInfo.packageName;
                logger.a("toggleSingleNotification --> " + packageName + ", " + checked);
                kotlin.Lazy applicationLazy = NotificationListenerManager.applicationLazy;
                Set packages = ConnectivityStore.INSTANCE.getNotificationPackages();
                // A store with no saved set falls back to
                // NotificationListenerManager.messagingPackages, both here and when building the
                // response.
                if (packages == null) {
                    packages = NotificationListenerManager.messagingPackages;
                }
                ConnectivityStore.INSTANCE.setNotificationPackages(checked ? ae.F.d(packages, packageName) : ae.F.b(packages, packageName));
                BleResponsePipeline bleResponsePipeline = BleResponsePipeline.INSTANCE;
                // The set is read back from the store after writing. The pushed NotiAppsResponse
                // therefore carries exactly what ConnectivityStore now holds, or the fallback when
                // that is null.
                Set<String> updatedPackages = ConnectivityStore.INSTANCE.getNotificationPackages();
                NotiAppsResponse notiAppsResponse = new NotiAppsResponse(updatedPackages == null ? NotificationListenerManager.messagingPackages : updatedPackages);
                bleResponsePipeline.push(notiAppsResponse);
                break;
            case 5:
                BooleanRef deleteButtonClicked = (BooleanRef) owner;
                EditMemoFragment frag3 = (EditMemoFragment) target;
                Dialog deleteImgDialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(deleteButtonClicked, "$deleteButtonClicked");
                Intrinsics.checkNotNullParameter(frag3, "this$0");
                Intrinsics.checkNotNullParameter(deleteImgDialog, "$deleteImgDialog");
                // The flag is set before anything else, so it is already true when deleteImgDialog
                // is dismissed at the end of this case.
                deleteButtonClicked.element = true;
                // A fresh confirm dialog is built on each click, sized to full width and content
                // height with a transparent background, and stored as the fragment's alert dialog.
                Dialog dialog5 = new Dialog(frag3.requireContext());
                dialog5.setContentView(R.layout.activity_toast);
                android.view.Window window5 = dialog5.getWindow();
                if (window5 != null) {
                    window5.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window5.setBackgroundDrawableResource(android.R.color.transparent);
                }
                frag3.setAlertDialog(dialog5);
                // Confirm and cancel get MemoActionClickListener with codes 3 and 4. A layout
                // lacking either view simply leaves that button unwired.
                LinearLayout linearLayout4 = (LinearLayout) dialog5.findViewById(R.id.btn_confirm_text);
                if (linearLayout4 != null) {
                    linearLayout4.setOnClickListener(new MemoActionClickListener(frag3, 3));
                }
                Dialog dialog6 = frag3.getAlertDialog();
                TextView textView5 = dialog6 != null ? (TextView) dialog6.findViewById(R.id.cancel) : null;
                if (textView5 != null) {
                    textView5.setOnClickListener(new MemoActionClickListener(frag3, 4));
                }
                Dialog dialog7 = frag3.getAlertDialog();
                if (dialog7 != null) {
                    dialog7.show();
                }
                deleteImgDialog.dismiss();
                break;
            case 6:
                RecordListAdapter adapter1 = (RecordListAdapter) owner;
                FileHistory item6 = (FileHistory) target;
                HistoryItemViewHolder itemHolder = (HistoryItemViewHolder) extra;
                Intrinsics.checkNotNullParameter(adapter1, "this$0");
                Intrinsics.checkNotNullParameter(itemHolder, "this$1");
                // host is cast to FileHistoryViewModel here, so any other host type fails on
                // click.
                app.connectivity2.FileHistoryViewModel vm3 = (FileHistoryViewModel) adapter1.host;
                // Comparing with TRUE means a null loading value counts as not loading, which
                // sends the click to firstAction.
                if (Intrinsics.areEqual(vm3.isLoading.d(), Boolean.TRUE)) {
                    // While loading, the item whose id matches PrompterSettings' file transfer id
                    // cannot change selection; every other item toggles.
                    if (PrompterSettings.INSTANCE.getFileTransferId() != item6.getId()) {
                        itemHolder.toggleSelection(item6);
                    }
                } else {
                    ((HistoryListObserver) adapter1.firstAction).invoke(item6);
                }
                break;
            case 7:
                InternalPreviewPagerAdapter adapter4 = (InternalPreviewPagerAdapter) owner;
                androidx.media3.exoplayer.ExoPlayer item4 = (androidx.media3.exoplayer.ExoPlayer) target;
                ImageView volumeMuteActionView = (ImageView) extra;
                // The clicked view is passed on along with the player and mute icon, and all the
                // work happens in toggleMuteClick.
                InternalPreviewPagerAdapter.toggleMuteClick(adapter4, item4, volumeMuteActionView, v);
                break;
            default:
                // Every opType outside 0 to 7 lands here and forwards the captured controller,
                // note and listener, plus the clicked view, to onControlClick.
                NoteBottomController controller = (NoteBottomController) owner;
                LocalNoteItem item8 = (LocalNoteItem) target;
                NoteDetailBottomHolder.BottomOpListener listener8 = (NoteDetailBottomHolder.BottomOpListener) extra;
                NoteDetailBottomHolder.onControlClick(controller, item8, listener8, v);
                break;
        }
    }
}
