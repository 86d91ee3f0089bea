/*
 * Shows every memo from the view model's paged state in a vertical list with pull-to-refresh and
 * load-more. On view creation it starts collecting the view model's events, which trigger a
 * refresh, and its delete state, which redraws the list on success. It also starts a load job,
 * holds it in loadJob and cancels it when the view is destroyed. onResume shows cached data when
 * there is any; otherwise it shows the loading state and asks the view model to refresh. showData
 * copies the current page data into the adapter and switches between the content and empty views.
 */
package remember.ui;

import Be.W0_2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.FragmentAction;
import app.list.adapter.RecordListAdapter;
import app.views.EmptyStateBinding;
import app.countdown2.SwipeRegistry;

import cn.taltenex.mercury.remember.entity.PagedData;
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import ye.h0_2;
import kotlin.jvm.internal.Intrinsics;

public final class AllMemoFragment extends RememberBaseFragment {
    /**
     * Null until initViews runs, so showData checks it before submitting.
     */
    public RecordListAdapter adapter;
    public boolean isRefresh;
    /**
     * Handle of the load launched in onViewCreated, kept so onDestroyView can cancel it.
     */
    public ye.D_2 loadJob;

    @Override
    public final void initViews() {
        getBinding().stateView.emptyText.setText("暂无备忘");
        RememberViewModel viewModel = getViewModel();
        // The kind 0 AllMemoItemCallback opens the detail dialog for a tapped memo. The kind 1
        // callback passes the memo to the view model's setReminder.
        RecordListAdapter listAdapter = new RecordListAdapter(
                viewModel,
                new ArrayList(),
                new AllMemoItemCallback(this, 0),
                new FragmentAction(this, 4),
                new AllMemoItemCallback(this, 1)
        );
        this.adapter = listAdapter;
        RecyclerView recyclerView = (RecyclerView) this.getBinding().recyclerView;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(this.adapter);
        ((SmartRefreshLayout) this.getBinding().refreshLayout).setOnRefreshListener(new AllMemoRefreshListener(this));
        ((SmartRefreshLayout) this.getBinding().refreshLayout).setOnLoadMoreListener(new AllMemoRefreshListener(this));
    }

    public final void showData() {
        // Reads the paged state's current value directly and casts it to PagedData, so the list
        // shows whatever the view model last published.
        List memoList = ((PagedData) getViewModel().getPagedState().getValue()).getData();
        RecordListAdapter adapter = this.adapter;
        if (adapter != null) {
            // The second argument is true here, as in TimedMemoFragment; ExpiredMemoFragment
            // passes false.
            adapter.submitMemos(memoList, true);
        }

        // An empty page shows the empty view with this page's text. A page with one or more memos
        // shows the list.
        if (!((Collection) memoList).isEmpty()) {
            showContent();
        } else {
            showEmptyState();
        }

    }

    @Override
    public final void onDestroyView() {
        // Cancels with a null cause. The job is only present once onViewCreated has run.
        h0_2 job = this.loadJob;
        if (job != null) {
            job.b((CancellationException) null);
        }

        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Open swipe rows are closed once the page is paused. The item callbacks do the same
        // before opening a dialog.
        SwipeRegistry.closeAll();
    }

    @Override
    public final void onResume() {
        super.onResume();
        List data = ((PagedData) this.getViewModel().getPagedState().getValue()).getData();
        // Empty data means nothing has been loaded yet. For example, on first resume an empty list
        // shows the loading view and calls refresh, while a list of three memos is shown at once
        // with no new request.
        if (!((Collection<?>) data).isEmpty()) {
            showData();
        } else {
            showLoading();
            refreshData();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both collections here, like loadJob below, are tied to the view lifecycle owner.
        Be.M_2 collectJob = new Be.M_2(7, this.getViewModel().getEvents(), new ReceiverPushCollector2(this, null));
        Be.H_2.y(collectJob, f0_2.i(this.getViewLifecycleOwner()));
        collectJob = new Be.M_2(7, this.getViewModel().getEventStateFlow(), new AllDeleteStateCollector(this, null));
        Be.H_2.y(collectJob, f0_2.i(this.getViewLifecycleOwner()));

        // Unlike the two collections above, this launch's handle is stored, so onDestroyView can
        // cancel it. Inside it, AllViewModelCollector launches RememberCollector2.
        this.loadJob = ye.A_2.w(f0_2.i(this.getViewLifecycleOwner()), null, null, new AllViewModelCollector(this, null), 3);
    }

    public final void refreshData() {
        // Called from the refresh listener, from the events collector and from onResume when there
        // is no data. Unlike TimedMemoFragment, it has no attached-state guard.
        getViewModel().refresh();
    }
}
