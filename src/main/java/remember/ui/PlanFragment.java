/*
 * Fragment listing the memos returned by the view model's filterData(1) in a RecordListAdapter
 * inside a SmartRefreshLayout. Each value on getEvents reaches ReceiverPushCollector, which calls
 * refreshData and so the view model's refresh; each SuccessResult on getEventStateFlow reaches
 * PlanStateCollector, which calls refreshList. refreshList also runs on every onResume and from
 * PlanRefreshListener, which first sets refreshing so finishRefreshing ends the matching
 * indicator. The initial load's result is kept in loadJob and passed b(null) in onDestroyView.
 */
package remember.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.MemoActionHandler;
import app.countdown2.SwipeRegistry;
import app.list.adapter.RecordListAdapter;
import app.views.EmptyStateBinding;

import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import ye.h0_2;
import kotlin.jvm.internal.Intrinsics;

public final class PlanFragment extends RememberBaseFragment {
    public ye.D_2 loadJob;
    public RecordListAdapter adapter;

    /**
     * Set by PlanRefreshListener just before it calls refreshList; it stays at its last value,
     * false until a listener runs.
     */
    public boolean refreshing;

    public PlanFragment() {
    }

    public final void refreshData() {
        getViewModel().refresh();
    }

    public final void refreshList() {
        // Ends the indicator first, so it stops even when the list turns out empty.
        finishRefreshing();
        RememberViewModel vm = getViewModel();
        ArrayList list = vm.filterData(1);
        RecordListAdapter rvAdapter = this.adapter;
        // adapter is set only in initViews, which the base onCreateView calls; before that,
        // getBinding in finishRefreshing or this check throws.
        Intrinsics.checkNotNull(rvAdapter);
        rvAdapter.submitMemos(list, true);
        // Example: three memos from filterData show the list, while an empty result shows the
        // empty state with the text set in initViews.
        if (list.size() > 0) {
            this.showContent();
        } else {
            this.showEmptyState();
        }
    }

    public final void finishRefreshing() {
        // Goes by the last value PlanRefreshListener set: after a it calls finishRefresh, after e,
        // or before any listener call, it calls finishLoadMore.
        if (this.refreshing) {
            ((SmartRefreshLayout) getBinding().refreshLayout).finishRefresh();
        } else {
            ((SmartRefreshLayout) getBinding().refreshLayout).finishLoadMore();
        }
    }

    @Override
    public final void initViews() {
        // Runs from the base onCreateView before onViewCreated, so the binding exists but no flow
        // collector is registered yet.
        getBinding().stateView.emptyText.setText("暂无计划中备忘录");
        final RememberViewModel vm = getViewModel();
        // The adapter starts empty; refreshList fills it through submitMemos.
        final ArrayList list = new ArrayList();
        // Kind 0 opens the edit dialog for a tapped memo; the kind 1 handler, passed last, sends
        // the memo to setReminder.
        final PlanItemHandler dispatcher = new PlanItemHandler(this, 0);
        this.adapter = new RecordListAdapter(vm, list, dispatcher,
                new MemoActionHandler(this, 6),
                new PlanItemHandler(this, 1));
        ((RecyclerView) getBinding().recyclerView).getContext();
        ((RecyclerView) getBinding().recyclerView).setLayoutManager(new LinearLayoutManager(((RecyclerView) getBinding().recyclerView).getContext(), 1, false));
        ((RecyclerView) getBinding().recyclerView).setAdapter(this.adapter);
        ((SmartRefreshLayout) getBinding().refreshLayout).setOnRefreshListener(new PlanRefreshListener(this));
        // The load-more listener is a separate PlanRefreshListener on the same fragment, so both
        // write the one refreshing field.
        final PlanRefreshListener dispatcher2 = new PlanRefreshListener(this);
        ((SmartRefreshLayout) getBinding().refreshLayout).setOnLoadMoreListener(dispatcher2);
    }

    @Override
    public final void onDestroyView() {
        // loadJob stays null if onViewCreated never ran, so the null check skips b; it is handled
        // before super.onDestroyView runs the base back-press step.
        h0_2 coroutineJob = this.loadJob;
        if (coroutineJob != null) {
            coroutineJob.b(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Calls SwipeRegistry.closeAll whenever the fragment is paused.
        SwipeRegistry.closeAll();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the list each time the fragment resumes, ending whichever indicator the current
        // refreshing value selects.
        refreshList();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs first, so the base back-press handler is registered with this view's lifecycle
        // owner before the collectors.
        super.onViewCreated(view, bundle);
        final RememberViewModel vm = getViewModel();
        // Each value on getEvents triggers a refresh through the view model; ReceiverPushCollector
        // does not read the value itself.
        final ReceiverPushCollector dispatcher = new ReceiverPushCollector(this, null);
        // The two flow collectors pass the view lifecycle owner to f0_2.i. The load job below also
        // passes the view lifecycle owner, and is kept so onDestroyView can cancel it.
        Be.H_2.y(new Be.M_2(7, vm.getEvents(), dispatcher), f0_2.i(getViewLifecycleOwner()));
        final RememberViewModel vm2 = getViewModel();
        // Only SuccessResult values rebuild the list; PlanStateCollector does nothing for other
        // results.
        final PlanStateCollector dispatcher2 = new PlanStateCollector(this, null);
        Be.H_2.y(new Be.M_2(7, vm2.getEventStateFlow(), dispatcher2), f0_2.i(getViewLifecycleOwner()));
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        final InitialLoadCollector launcher = new InitialLoadCollector(this, null);
        this.loadJob = ye.A_2.w(f0_2.i(viewLifecycleOwner), null, null, launcher, 3);
    }
}
