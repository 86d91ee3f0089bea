/*
 * Routes values from the history screen's observable data and adapter callbacks into
 * ZalvalixHistoryListActivity, and type decides how each value is read. The class is both a Kotlin
 * one-argument function and a LiveData Observer; onChanged forwards to invoke, so one switch
 * serves both roles. Case 0 copies a loaded list into the view model, 1 updates the deleting flag
 * and the adapter from a list, 2 switches display modes on a Boolean, 3 toggles the loading
 * layout, 4 opens a record in the editor and 5 confirms deleting a record. Any other type reports
 * a session and opens remote control. Every case reads lateinit fields of the activity and throws
 * if they are not set yet.
 */
package app.zalvalix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;

import app.list.adapter.ItemDiffCallback;
import app.list.adapter.RecordListAdapter;
import app.zalvalix.AnalyticsReporter;
import app.countdown3.TextDialogFragment;
import editor.EditorLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.connectivity2.FileHistoryViewModel;
import app.policy.PolicyLinkHelper;
import app.lorromex.PrompterSettings;
import cn.taltenex.mercury.R;
import databinding.ContentBinding;

import java.util.ArrayList;
import java.util.List;

public final class HistoryListObserver extends Lambda implements Function1, androidx.lifecycle.Observer {
    /**
     * Fixed at construction: values 0 through 5 have their own cases and every other value falls
     * to the default branch.
     */
    public final int type;
    public final ZalvalixHistoryListActivity activity;

    public HistoryListObserver(ZalvalixHistoryListActivity zalvalixHistoryListActivity, int i4) {
        // The arity 1 matches invoke's single argument.
        super(1);
        this.type = i4;
        this.activity = zalvalixHistoryListActivity;
    }

    // Also registered as a LiveData observer: each value goes to invoke.
    @Override
    public final void onChanged(Object obj) {
        invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, which is the result callers of the Function1 view receive.
        Unit unit = Unit.INSTANCE;
        ZalvalixHistoryListActivity zalvalixHistoryListActivity = this.activity;
        switch (this.type) {
            case 0:
                // The cast requires the source to emit a List, and checkNotNull rejects a null
                // list before it reaches fileList.
                List list = (List) obj;
                FileHistoryViewModel fileHistoryViewModel = zalvalixHistoryListActivity.viewModel;
                if (fileHistoryViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNull(list);
                fileHistoryViewModel.fileList.j(list);
                return unit;
            case 1:
                List list2 = (List) obj;
                // An empty list sets isDeleting to TRUE and a non-empty one sets it to FALSE, each
                // only when the value differs, so repeated lists of the same emptiness cause no
                // extra write.
                if (list2.isEmpty()) {
                    FileHistoryViewModel fileHistoryViewModel2 = zalvalixHistoryListActivity.viewModel;
                    if (fileHistoryViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(fileHistoryViewModel2.isDeleting.d(), Boolean.TRUE)) {
                        fileHistoryViewModel2.isDeleting.j(Boolean.TRUE);
                    }
                } else {
                    FileHistoryViewModel fileHistoryViewModel3 = zalvalixHistoryListActivity.viewModel;
                    if (fileHistoryViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(fileHistoryViewModel3.isDeleting.d(), Boolean.FALSE)) {
                        fileHistoryViewModel3.isDeleting.j(Boolean.FALSE);
                    }
                }
                RecordListAdapter recordListAdapter = zalvalixHistoryListActivity._adapter;
                if (recordListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                    throw null;
                }
                // The list is submitted and the adapter is attached to the recycler view again on
                // every emission, not just the first.
                recordListAdapter.submitHistory(list2);
                ContentBinding contentBinding = zalvalixHistoryListActivity.binding;
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecordListAdapter recordListAdapter2 = zalvalixHistoryListActivity._adapter;
                if (recordListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                    throw null;
                }
                contentBinding.recyclerView.setAdapter(recordListAdapter2);
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                // TRUE shows the empty texts and hides the three icons; FALSE reverses each
                // visibility. INVISIBLE keeps each view's layout space, so the layout does not
                // shift between the two modes.
                if (bool.booleanValue()) {
                    ContentBinding contentBinding2 = zalvalixHistoryListActivity.binding;
                    if (contentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) contentBinding2.emptyText).setVisibility(View.VISIBLE);
                    ContentBinding contentBinding3 = zalvalixHistoryListActivity.binding;
                    if (contentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) contentBinding3.emptySubText).setVisibility(View.VISIBLE);
                    ContentBinding contentBinding4 = zalvalixHistoryListActivity.binding;
                    if (contentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) contentBinding4.iconFirst).setVisibility(View.INVISIBLE);
                    ContentBinding contentBinding5 = zalvalixHistoryListActivity.binding;
                    if (contentBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) contentBinding5.iconSecond).setVisibility(View.INVISIBLE);
                    ContentBinding contentBinding6 = zalvalixHistoryListActivity.binding;
                    if (contentBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) contentBinding6.iconThird).setVisibility(View.INVISIBLE);
                    // Selection mode is left and the empty state is recalculated before the
                    // adapter's items are filtered, so both run while the unfiltered rows are
                    // still present.
                    zalvalixHistoryListActivity.exitSelectionMode();
                    zalvalixHistoryListActivity.updateEmptyState();
                    RecordListAdapter recordListAdapter3 = zalvalixHistoryListActivity._adapter;
                    if (recordListAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                        throw null;
                    }
                    // Keeps only items whose data type is 1; items with types 1, 2, 1 leave two
                    // rows.
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj2 : recordListAdapter3.items) {
                        if (((FileHistory) obj2).getDataType() == 1) {
                            arrayList.add(obj2);
                        }
                    }
                    // The DiffResult is taken while items still holds the old rows, with
                    // ItemDiffCallback given the adapter and the filtered list. Clearing items
                    // first would leave no old rows to compare.
                    androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.d_2.c(new ItemDiffCallback(recordListAdapter3, arrayList, 1));
                    recordListAdapter3.items.clear();
                    recordListAdapter3.items.addAll(arrayList);
                    // Updates are dispatched only after items holds the filtered rows, as DiffUtil
                    // expects.
                    diffResult.dispatchUpdatesTo(new androidx.recyclerview.widget.c_2(recordListAdapter3));
                } else {
                    ContentBinding contentBinding7 = zalvalixHistoryListActivity.binding;
                    if (contentBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) contentBinding7.emptyText).setVisibility(View.INVISIBLE);
                    ContentBinding contentBinding8 = zalvalixHistoryListActivity.binding;
                    if (contentBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) contentBinding8.emptySubText).setVisibility(View.INVISIBLE);
                    ContentBinding contentBinding9 = zalvalixHistoryListActivity.binding;
                    if (contentBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) contentBinding9.iconFirst).setVisibility(View.VISIBLE);
                    ContentBinding contentBinding10 = zalvalixHistoryListActivity.binding;
                    if (contentBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) contentBinding10.iconSecond).setVisibility(View.VISIBLE);
                    ContentBinding contentBinding11 = zalvalixHistoryListActivity.binding;
                    if (contentBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) contentBinding11.iconThird).setVisibility(View.VISIBLE);
                    // FALSE loads the history directly and also builds a HistoryReloadJob for the
                    // activity, which is handed to ye.A_2.w.
                    zalvalixHistoryListActivity.loadHistory();
                    ye.A_2.w(androidx.lifecycle.f0_2.i(zalvalixHistoryListActivity), null, null, new HistoryReloadJob(zalvalixHistoryListActivity, null), 3);
                    RecordListAdapter recordListAdapter4 = zalvalixHistoryListActivity._adapter;
                    if (recordListAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                        throw null;
                    }
                    // The adapter's own items list is submitted back to it, so the rows are
                    // rebuilt from what it already holds.
                    recordListAdapter4.submitHistory((List) recordListAdapter4.items);
                }
                return unit;
            case 3:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNull(bool2);
                // TRUE shows the loading layout and FALSE hides it with INVISIBLE, which keeps its
                // space.
                if (bool2.booleanValue()) {
                    ContentBinding contentBinding12 = zalvalixHistoryListActivity.binding;
                    if (contentBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) contentBinding12.loadingLayout).setVisibility(View.VISIBLE);
                } else {
                    ContentBinding contentBinding13 = zalvalixHistoryListActivity.binding;
                    if (contentBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) contentBinding13.loadingLayout).setVisibility(View.INVISIBLE);
                }
                return unit;
            case 4:
                FileHistory fileHistory = (FileHistory) obj;
                // Throws if the caller passes a null record.
                Intrinsics.checkNotNullParameter(fileHistory, "app");
                int launchFlags = ZalvalixEditActivity.launchFlags;
                // Opens the editor for the record's id with the activity's sourceTab.
                EditorLauncher.openEditor(zalvalixHistoryListActivity, fileHistory.getId(), zalvalixHistoryListActivity.sourceTab, false, 24);
                return unit;
            case 5:
                FileHistory fileHistory2 = (FileHistory) obj;
                Intrinsics.checkNotNullParameter(fileHistory2, "fileHistory");
                // When the record's id equals the current file-transfer id, deletion is blocked:
                // only an informational text dialog appears and no delete confirmation is shown.
                if (PrompterSettings.INSTANCE.getFileTransferId() == fileHistory2.getId()) {
                    String string = zalvalixHistoryListActivity.getString(R.string.script_in_use);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    TextDialogFragment textDialogFragment = new TextDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("arg_text", string);
                    textDialogFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = zalvalixHistoryListActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // This tag differs from the "agentDetailRemove" tag used by the delete
                    // confirmations.
                    textDialogFragment.show(supportFragmentManager, "ImportFailedDialog");
                } else {
                    String string2 = zalvalixHistoryListActivity.getString(R.string.script_delete_title);
                    String string3 = zalvalixHistoryListActivity.getString(R.string.script_delete);
                    String string4 = zalvalixHistoryListActivity.getString(R.string.action_cancel);
                    Intrinsics.checkNotNull(string2);
                    Intrinsics.checkNotNull(string3);
                    Intrinsics.checkNotNull(string4);
                    // SwitchLambda gets index 2 with this single record, while
                    // HistoryClickListener builds it with index 1 and the selected set.
                    com.amap.api.col._3nl.a0_2.x(string2, null, string3, string4, new SwitchLambda(zalvalixHistoryListActivity, fileHistory2, 2), ActionLambda.CLEAR_SWIPE_LAYOUTS,
                            18).show(zalvalixHistoryListActivity.getSupportFragmentManager(), "agentDetailRemove");
                }
                return unit;
            // The value must be a non-null Boolean; getClass only forces the null check, and the
            // Boolean's content is ignored.
            default:
                ((Boolean) obj).getClass();
                kotlin.Lazy appLazy = AnalyticsReporter.appLazy;
                AnalyticsReporter.reportZalvalixSession(ZalvalixHistoryListActivity.getAppVersion(zalvalixHistoryListActivity));
                // Preview is switched off in settings before the remote-control screen is opened
                // with sourceTab and true.
                PrompterSettings.INSTANCE.setPreview(false);
                int initialIndex = RemoteControlActivity.initialIndex;
                PolicyLinkHelper.openRemoteControl(zalvalixHistoryListActivity, zalvalixHistoryListActivity.sourceTab, true);
                return unit;
        }
    }
}
