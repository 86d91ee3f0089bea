/*
 * Lists the memos that the view model's filterData returns for argument 4, with pull-to-refresh
 * and load-more that rebuild the list without calling refresh. updateList first ends whichever
 * SmartRefreshLayout gesture isRefresh points to. It then submits the filtered list and toggles
 * between the content and empty views. It runs on resume, after a successful delete, and from both
 * refresh callbacks. A load job started in onViewCreated is kept in loadJob and cancelled in
 * onDestroyView.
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

public final class ExpiredMemoFragment extends RememberBaseFragment {
    public RecordListAdapter adapter;
    /**
     * Set by ExpiredMemoRefreshListener and read by finishLoading. It starts false, so an update
     * before any gesture calls finishLoadMore.
     */
    public boolean isRefresh;
    public ye.D_2 loadJob;

    @Override
    public final void initViews() {
        getBinding().stateView.emptyText.setText("暂无已过期备忘");
        RememberViewModel viewModel = getViewModel();
        // The kind 0 ExpiredMemoItemCallback opens the detail dialog; the kind 1 callback sends
        // the item to setReminder.
        RecordListAdapter listAdapter = new RecordListAdapter(
                viewModel,
                new ArrayList(),
                new ExpiredMemoItemCallback(this, 0),
                new FragmentAction(this, 5),
                new ExpiredMemoItemCallback(this, 1)
        );
        this.adapter = listAdapter;
        RecyclerView recyclerView = (RecyclerView) this.getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(this.adapter);
        ((SmartRefreshLayout) this.getBinding().refreshLayout).setOnRefreshListener(new ExpiredMemoRefreshListener(this));
        ((SmartRefreshLayout) this.getBinding().refreshLayout).setOnLoadMoreListener(new ExpiredMemoRefreshListener(this));
    }

    public final void finishLoading() {
        // Only one indicator is stopped. After a pull-down, isRefresh is true and finishRefresh
        // runs; after load-more it is false and finishLoadMore runs.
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
        // The list is rebuilt on every resume. AllMemoFragment, by contrast, only requests data
        // when its list is empty.
        this.updateList();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Be.M_2 collectJob = new Be.M_2(7, this.getViewModel().getEventStateFlow(), new ExpiredDeleteStateCollector(this, null));
        Be.H_2.y(collectJob, f0_2.i(this.getViewLifecycleOwner()));
        // Tied to the view lifecycle owner, like the delete-state collection above.
        this.loadJob = ye.A_2.w(f0_2.i(this.getViewLifecycleOwner()), null, null, new ExpiredViewModelCollector(this, null), 3);
    }

    public final void updateList() {
        // The gesture indicator is stopped before the list is rebuilt, so it also ends when
        // filterData returns nothing.
        this.finishLoading();
        ArrayList resultList = this.getViewModel().filterData(4);
        RecordListAdapter adapter = this.adapter;
        // Throws if initViews has not yet set the adapter.
        Intrinsics.checkNotNull(adapter);
        // The second argument is false here, whereas AllMemoFragment and TimedMemoFragment pass
        // true.
        adapter.submitMemos(resultList, false);
        // For example, 0 results show the empty view with this page's text, while 1 or more show
        // the list.
        if (resultList.size() > 0) {
            this.showContent();
        } else {
            this.showEmptyState();
        }

    }
}
