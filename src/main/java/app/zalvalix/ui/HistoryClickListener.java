/*
 * Handles clicks on the history-list screen, and type chooses the action. 0 opens a file-options
 * dialog, 1 sets the view model's isLoading to FALSE, 2 shows a confirmation for deleting the
 * selected items, and any other value finishes the activity. Each case first checks that the
 * activity reference is not null.
 */
package app.zalvalix.ui;

import android.os.Bundle;
import android.view.View;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;

import app.countdown3.FileOptionsDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.connectivity2.FileHistoryViewModel;
import cn.taltenex.mercury.R;

import java.util.Set;

public final class HistoryClickListener implements View.OnClickListener {
    public final int type;
    public final ZalvalixHistoryListActivity activity;

    public HistoryClickListener(ZalvalixHistoryListActivity zalvalixHistoryListActivity, int i4) {
        this.type = i4;
        this.activity = zalvalixHistoryListActivity;
    }

    @Override
    public final void onClick(View view) {
        ZalvalixHistoryListActivity zalvalixHistoryListActivity = this.activity;
        switch (this.type) {
            case 0:
                int i4 = ZalvalixHistoryListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(zalvalixHistoryListActivity, "this$0");
                // The two launch actions differ only in their index: 0 is stored under the import
                // key and 1 under the create key.
                HistoryListLaunchAction historyListLaunchAction = new HistoryListLaunchAction(zalvalixHistoryListActivity, 0);
                HistoryListLaunchAction historyListLaunchAction2 = new HistoryListLaunchAction(zalvalixHistoryListActivity, 1);
                ActionLambda actionLambda = ActionLambda.OPEN_SUPPORT;
                FileOptionsDialogFragment fileOptionsDialogFragment = new FileOptionsDialogFragment();
                Bundle bundle = new Bundle();
                // The callbacks are passed as Serializable bundle arguments, so they are restored
                // with the fragment's arguments if the dialog is recreated. The cancel key is
                // stored with null.
                bundle.putSerializable("onImportFile_callback", historyListLaunchAction);
                bundle.putSerializable("onCreateFile_callback", historyListLaunchAction2);
                bundle.putSerializable("onHelp_callback", actionLambda);
                bundle.putSerializable("onCancel_callback", null);
                fileOptionsDialogFragment.setArguments(bundle);
                // The same tag is used by the delete confirmations shown in case 2 and in
                // HistoryListObserver.
                fileOptionsDialogFragment.show(zalvalixHistoryListActivity.getSupportFragmentManager(), "agentDetailRemove");
                return;
            case 1:
                int i6 = ZalvalixHistoryListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(zalvalixHistoryListActivity, "this$0");
                FileHistoryViewModel fileHistoryViewModel = zalvalixHistoryListActivity.viewModel;
                if (fileHistoryViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                fileHistoryViewModel.isLoading.setValue(Boolean.FALSE);
                return;
            case 2:
                int i10 = ZalvalixHistoryListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(zalvalixHistoryListActivity, "this$0");
                FileHistoryViewModel fileHistoryViewModel2 = zalvalixHistoryListActivity.viewModel;
                if (fileHistoryViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // selectedItems must hold a non-null Set, since size() is called on it without a
                // check.
                Set set = (Set) fileHistoryViewModel2.selectedItems.getValue();
                // The selection count fills the title's placeholder; three selected items give a
                // title built with 3.
                String string = zalvalixHistoryListActivity.getString(R.string.script_delete_selected_title, Integer.valueOf(set.size()));
                String string2 = zalvalixHistoryListActivity.getString(R.string.script_delete);
                String string3 = zalvalixHistoryListActivity.getString(R.string.action_cancel);
                Intrinsics.checkNotNull(string);
                Intrinsics.checkNotNull(string2);
                Intrinsics.checkNotNull(string3);
                // The title and both button labels come from string resources. SwitchLambda is
                // built with the activity, the selected set and index 1, alongside
                // ActionLambda.RETURN_VALUE.
                com.amap.api.col._3nl.a0_2.x(string, null, string2, string3, new SwitchLambda(zalvalixHistoryListActivity, set, 1), ActionLambda.RETURN_VALUE, 18)
                        .show(zalvalixHistoryListActivity.getSupportFragmentManager(), "agentDetailRemove");
                return;
            default:
                int i11 = ZalvalixHistoryListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(zalvalixHistoryListActivity, "this$0");
                // Any type other than 0, 1 or 2 closes the screen.
                zalvalixHistoryListActivity.finish();
                return;
        }
    }
}
