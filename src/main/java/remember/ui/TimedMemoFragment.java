/*
 * Lists the memos that the view model's filterData returns for argument 2, rebuilt by updateList
 * on every resume; HistoryRefreshListener is registered for both refresh and load-more. updateList
 * ends the SmartRefreshLayout gesture chosen by isRefresh, submits the result and switches between
 * the content and empty views. onViewCreated starts a delete-state collection through
 * HistoryStateCollector, plus a load job kept in loadJob, which onDestroyView cancels. refreshData
 * asks the view model to refresh only while the fragment is added, not detached, and has an
 * activity.
 */
package remember.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.FragmentAction;
import app.list.adapter.RecordListAdapter;
import app.views.EmptyStateBinding;
import app.countdown2.SwipeRegistry;

import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import ye.h0_2;
import kotlin.jvm.internal.Intrinsics;

public final class TimedMemoFragment extends RememberBaseFragment {
    public RecordListAdapter adapter;
    /**
     * Not set anywhere in this class; finishLoading reads it. While it is false, as it is at
     * start, finishLoadMore is the call made.
     */
    public boolean isRefresh;
    public ye.D_2 loadJob;

    @Override
    public final void initViews() {
        getBinding().stateView.emptyText.setText("暂无未定时备忘");
        RememberViewModel viewModel = getViewModel();
        // Same wiring as the other memo pages, with HistoryItemHandler kinds 0 and 1 as the item
        // callbacks and FragmentAction kind 7.
        RecordListAdapter listAdapter = new RecordListAdapter(
                viewModel,
                new ArrayList(),
                new HistoryItemHandler(this, 0),
                new FragmentAction(this, 7),
                new HistoryItemHandler(this, 1)
        );
        this.adapter = listAdapter;
        RecyclerView recyclerView = (RecyclerView) this.getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(this.adapter);
        ((SmartRefreshLayout) this.getBinding().refreshLayout).setOnRefreshListener(new HistoryRefreshListener(this));
        ((SmartRefreshLayout) this.getBinding().refreshLayout).setOnLoadMoreListener(new HistoryRefreshListener(this));
    }

    public final void finishLoading() {
        // Only the indicator of the last gesture is stopped: true stops the pull-down refresh and
        // false stops load-more.
        if (this.isRefresh) {
            ((SmartRefreshLayout) this.getBinding().refreshLayout).finishRefresh();
        } else {
            ((SmartRefreshLayout) this.getBinding().refreshLayout).finishLoadMore();
        }

    }

    @Override
    public final void onDestroyView() {
        h0_2 job = this.loadJob;
        if (job != null) {
            job.b((CancellationException) null);
        }

        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        SwipeRegistry.closeAll();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the list from filterData on each resume without making a refresh request.
        this.updateList();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Be.M_2 collectJob = new Be.M_2(7, this.getViewModel().getEventStateFlow(), new HistoryStateCollector(this, null));
        Be.H_2.y(collectJob, f0_2.i(this.getViewLifecycleOwner()));
        // Like the collection above, this job is tied to the view lifecycle owner rather than
        // the fragment itself.
        this.loadJob = ye.A_2.w(f0_2.i(this.getViewLifecycleOwner()), null, null, new HistoryInitialLoadCollector(this, null), 3);
    }

    public final void refreshData() {
        // All three checks must pass, so a call made after the fragment has been removed or lost
        // its activity does nothing.
        if (this.isAdded() && !this.isDetached() && this.getActivity() != null) {
            this.getViewModel().refresh();
        }
    }

    public final void updateList() {
        this.finishLoading();
        // The result is submitted as is. A size of 0 leads to the empty view with this page's
        // text.
        ArrayList resultList = this.getViewModel().filterData(2);
        RecordListAdapter adapter = this.adapter;
        Intrinsics.checkNotNull(adapter);
        // The second argument is true here, as in AllMemoFragment; ExpiredMemoFragment passes
        // false.
        adapter.submitMemos(resultList, true);
        if (resultList.size() > 0) {
            this.showContent();
        } else {
            this.showEmptyState();
        }

    }

}
