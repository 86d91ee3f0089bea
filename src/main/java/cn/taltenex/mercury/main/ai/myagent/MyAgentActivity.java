/*
 * Lists the agents the user has created in a RecyclerView backed by MyAgentAdapter, with touch
 * gestures handled by an ItemTouchHelper built from MyAgentTouchCallback. onCreate inflates and
 * checks the layout, builds GuideBinding, binds a toolbar through RelayController, shows the
 * loading state and sets up the list. It then starts LoadAgentsCoroutine and asks AgentViewModel
 * to sync the first page. Paging state lives in page and pageSize, which are passed to syncAgent.
 * showLoadingState and the static showEmptyState switch which of the loading, list, container and
 * empty views are visible. Both need binding and toolBarBinding, so they only work after onCreate
 * has assigned those fields.
 */
package cn.taltenex.mercury.main.ai.myagent;

import androidx.lifecycle.ViewModelLazy;
import app.camera.GuideBinding;

import app.dispatch.ClickHandler;

import app.myagent.ui.MyAgentAdapter;
import app.myagent.ui.MyAgentTouchCallback;
import app.myagent.ui.MyAgentViewListener;
import app.myagent.ui.MyAgentStoreAccessor;
import app.myagent.ui.MyAgentClickListener;
import app.myagent.ui.LoadAgentsCoroutine;

import com.blankj.utilcode.util.ConvertUtils;

import app.relay.RelayController;



import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.f0_2;

import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.R;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import app.ai.AgentViewModel;

import ye.A_2;

public final class MyAgentActivity extends BaseActivity {
    public static final int initialState = 0;
    /**
     * Page number handed to syncAgent; onCreate resets it to 1 before the first request.
     */
    public int page = 1;
    /**
     * Fixed number of items requested for each page.
     */
    public final int pageSize = 10;
    public final ViewModelLazy viewModel;
    /**
     * Assigned in onCreate; read through getBinding, which throws while it is null.
     */
    public GuideBinding binding;
    public MyAgentAdapter myAgentAdapter;
    public boolean isLoading;
    /**
     * Toolbar wrapper created from the root layout in onCreate; every reader checks it for null
     * and throws UninitializedPropertyAccessException naming "toolBarBinding".
     */
    public RelayController toolBarBinding;

    /**
     * The lazy gets MyAgentStoreAccessor producers over this activity with tags 1, 0 and 2 as
     * store, factory and extras producers, so AgentViewModel is only created on the first
     * getViewModel call.
     */
    public MyAgentActivity() {
        super();
        final MyAgentStoreAccessor vmFactoryProducer = new MyAgentStoreAccessor(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AgentViewModel.class), new MyAgentStoreAccessor(this, 1), vmFactoryProducer, new MyAgentStoreAccessor(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts each creation of the screen from page 1, so the first syncAgent call asks for
        // page 1 with 10 items.
        this.page = 1;
        View viewResultView = this.getLayoutInflater().inflate(R.layout.activity_my_agent, null, false);
        // viewResultId tracks the id currently being looked up, so the throw at the end of the
        // method names the first missing view. For example, a missing tv_no_created leaves it at
        // R.id.tv_no_created.
        int viewResultId = R.id.container;
        LinearLayout container = ViewFinder.findView(R.id.container, viewResultView);
        if (container != null) {
            viewResultId = R.id.empty_view;
            LinearLayout emptyView = ViewFinder.findView(R.id.empty_view, viewResultView);
            if (emptyView != null) {
                viewResultId = R.id.loading;
                LinearLayout loading = ViewFinder.findView(R.id.loading, viewResultView);
                if (loading != null) {
                    viewResultId = R.id.my_agent_list;
                    RecyclerView myAgentListRv = ViewFinder.findView(R.id.my_agent_list, viewResultView);
                    if (myAgentListRv != null) {
                        viewResultId = R.id.tv_load_agent_tip;
                        TextView loadingTv = ViewFinder.findView(R.id.tv_load_agent_tip, viewResultView);
                        if (loadingTv != null) {
                            viewResultId = R.id.tv_no_created;
                            TextView noCreatedTv = ViewFinder.findView(R.id.tv_no_created, viewResultView);
                            if (noCreatedTv != null) {
                                final GuideBinding guideBinding = new GuideBinding((ConstraintLayout) viewResultView, container, emptyView, loading, myAgentListRv, loadingTv, noCreatedTv, 13);
                                this.binding = guideBinding;
                                // The toolbar is bound from the root layout and stored at once, so
                                // its null checks below always pass on this path. The action text
                                // starts as the loading_create string.
                                RelayController relayController = this.toolBarBinding = RelayController.bindToolbar((ConstraintLayout) this.getBinding().root);
                                ((TextView) relayController.actionTextView).setText(this.getString(R.string.loading_create));
                                RelayController relayController2 = this.toolBarBinding;
                                if (relayController2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                    throw null;
                                }
                                ((MaterialToolbar) relayController2.toolbar).setTitle(this.getString(R.string.my_create_agent));
                                RelayController relayController3 = this.toolBarBinding;
                                if (relayController3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                    throw null;
                                }
                                ((MaterialToolbar) relayController3.toolbar).setNavigationOnClickListener(new ClickHandler(this, 1));
                                // Content is set before showLoadingState so that the visibility
                                // changes apply to views already on screen.
                                this.setContentView((ConstraintLayout) this.getBinding().root);
                                // Shows the loading view and hides the list, the container and the
                                // toolbar action text until data arrives.
                                this.showLoadingState();
                                // Starts with an empty mutable list and the section header layout;
                                // items are added by code outside this method.
                                this.myAgentAdapter = new MyAgentAdapter(new ArrayList(), R.layout.item_section_header);
                                ((RecyclerView) this.getBinding().myAgentList).setLayoutManager(new LinearLayoutManager(this));
                                RecyclerView rvMyAgent = (RecyclerView) this.getBinding().myAgentList;
                                MyAgentAdapter adapter = this.myAgentAdapter;
                                if (adapter != null) {
                                    rvMyAgent.setAdapter(adapter);
                                    ((RecyclerView) this.getBinding().myAgentList).setPadding(0, ConvertUtils.dp2px(20.0F), 0, 0);
                                    adapter = this.myAgentAdapter;
                                    if (adapter != null) {
                                        // The callback receives both this activity and the
                                        // adapter.
                                        MyAgentTouchCallback touchCallback = new MyAgentTouchCallback(this, adapter);
                                        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
                                        adapter = this.myAgentAdapter;
                                        if (adapter != null) {
                                            // The helper is stored on the adapter as well as
                                            // attached to the list, so the adapter holds a
                                            // reference to it.
                                            adapter.itemTouchHelper = touchHelper;
                                            // Attach the touch helper to the list, releasing any list it was attached to before.
                                            touchHelper.attachToRecyclerView((RecyclerView) this.getBinding().myAgentList);
                                            // The binding's tvNoData view gets MyAgentViewListener
                                            // with tag 0; the toolbar action text gets tag 1
                                            // further down.
                                            ViewClicks.setOnClick((TextView) this.getBinding().tvNoData, new MyAgentViewListener(this, 0));
                                            n8.a_2 loadMoreModule = adapter.h();
                                            loadMoreModule.k();
                                            loadMoreModule.e = new MyAgentClickListener(this);
                                            loadMoreModule.k();
                                            // The loading coroutine is launched before syncAgent
                                            // is called, then the first page is requested with the
                                            // current page and page size.
                                            A_2.w(f0_2.i(this), null, null, new LoadAgentsCoroutine(this, null), 3);
                                            this.getViewModel().syncAgent(this.page, this.pageSize);
                                            adapter.a(R.id.item_section_tag_name);
                                            adapter.a(R.id.myagent_delete);
                                            adapter.a(R.id.item_agent_header_image_iv);
                                            // The adapter gets its own MyAgentClickListener
                                            // instance, separate from the one assigned above.
                                            adapter.e = new MyAgentClickListener(this);
                                            RelayController relayController4 = this.toolBarBinding;
                                            if (relayController4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                                throw null;
                                            }
                                            ViewClicks.setOnClick((TextView) relayController4.actionTextView, new MyAgentViewListener(this, 1));
                                            return;
                                        }
                                    }
                                }
                                // Reached only if myAgentAdapter reads as null at one of the
                                // checks above. It throws with the field name instead of
                                // continuing without a list adapter.
                                Intrinsics.throwUninitializedPropertyAccessException("myAgentAdapter");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewResultView.getResources().getResourceName(viewResultId)));
    }

    /**
     * Static, so callers outside this class can pass the activity in. It hides the loading view,
     * list, container, toolbar action text and loading tip, and shows only emptyView.
     */
    public static final void showEmptyState(MyAgentActivity activity) {
        activity.getBinding().loading.setVisibility(View.GONE);
        ((RecyclerView) activity.getBinding().myAgentList).setVisibility(View.GONE);
        activity.getBinding().container.setVisibility(View.GONE);
        activity.getBinding().emptyView.setVisibility(View.VISIBLE);
        RelayController relayController = activity.toolBarBinding;
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((TextView) relayController.actionTextView).setVisibility(View.GONE);
        activity.getBinding().loadingTv.setVisibility(View.GONE);
    }

    /**
     * Each call goes through the lazy, so the first call creates AgentViewModel and later calls
     * return the same instance.
     */
    public final AgentViewModel getViewModel() {
        return (AgentViewModel) this.viewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException naming "binding" if called before onCreate has
     * built the binding.
     */
    public final GuideBinding getBinding() {
        GuideBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return viewBinding;
        }
    }

    /**
     * Shows the loading view and hides the list, the container and the toolbar action text.
     * emptyView and the loading tip keep whatever visibility they had before.
     */
    public final void showLoadingState() {
        this.getBinding().loading.setVisibility(View.VISIBLE);
        ((RecyclerView) this.getBinding().myAgentList).setVisibility(View.GONE);
        this.getBinding().container.setVisibility(View.GONE);
        RelayController relayController = this.toolBarBinding;
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((TextView) relayController.actionTextView).setVisibility(View.GONE);
    }
}
