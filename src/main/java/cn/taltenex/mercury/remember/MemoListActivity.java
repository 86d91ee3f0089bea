/*
 * Builds the memo list screen with four tabs. onCreate inflates the layout, checks each required
 * view in turn and fails fast if one is absent, then builds the binding that later steps read
 * from. It attaches a TagPagerAdapter over the tab keys to the ViewPager2 and links it to the
 * TabLayout through TabMediator. It then launches two coroutines and a push-event collection, all
 * tied to the activity's lifecycle scope. onResume launches one more coroutine on every resume.
 * refreshFragments asks each held fragment that is still usable to reload its data.
 */
package cn.taltenex.mercury.remember;

import app.camera.MultiCallback;
import app.camera.StringHelper;
import common.ViewModelDelegate;

import app.dispatch.ActivityStoreSupplier;
import app.dispatch.ComponentActivityBase;
import app.dispatch.DevicePairingCoroutine;
import app.dispatch.LambdaDispatcher;
import app.dispatch.MemoListClickListener;
import app.dispatch.MemoListRefresher;
import app.dispatch.MemoObserverCoroutine;
import app.dispatch.MemoPageChangeListener;
import app.dispatch.RememberPushHandler;
import app.dispatch.TabSelectionListener;

import app.device.flow.CollectJob;
import app.device.flow.FlowBuilders;
import app.device.flow.ReadOnlySharedFlow;

import app.list.adapter.TagPagerAdapter;

import databinding.InfoBinding;

import remember.ui.AllMemoFragment;
import remember.ui.ExpiredMemoFragment;
import remember.ui.PlanFragment;
import remember.ui.TimedMemoFragment;

import tabsync.TabMediator;

import collections.CollectionUtils2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import cn.taltenex.mercury.push.PushManager;
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;

import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.List;

import runtime.ClassReflection;

import views.ViewFinder;
import app.misc.WindowUtils;

import bindings.ActivityMemoListBinding;

import coroutines.CoroutineLauncher;

import timber.log.Timber;

/**
 * 备忘录列表Activity
 */
public final class MemoListActivity extends ComponentActivityBase {

    public ActivityMemoListBinding binding;
    /**
     * getViewModel casts whatever this delegate returns to RememberViewModel. The three
     * ActivityStoreSupplier instances all receive this activity and differ only in their integer
     * argument.
     */
    public final ViewModelDelegate viewModelDelegate = new ViewModelDelegate(ClassReflection.kotlinClass(RememberViewModel.class), new ActivityStoreSupplier(this, 1), new ActivityStoreSupplier(this, 0), new ActivityStoreSupplier(this, 2));
    // ViewPager的tab配置
    public final List<String> tabKeys = CollectionUtils2.listOf(
        "all", "plan", "untimed", "expired"
    );
    
    /**
     * Entries pair by position with tabKeys. For example, index 1 is "plan" with "计划中", and index
     * 3 is "expired" with "已过期", so the order of the two lists must change together.
     */
    public final List<String> tabTitles = CollectionUtils2.listOf(
        "全部", "计划中", "未定时", "已过期"
    );
    
    public final LinkedHashMap<Integer, Fragment> fragmentCache = new LinkedHashMap<>();
    
    public AllMemoFragment allMemosFragment;
    public PlanFragment planFragment;
    public TimedMemoFragment untimedFragment;
    public ExpiredMemoFragment expiredFragment;
    
    public Fragment currentFragment;
    
    public static final int DEFAULT_INDEX = 0;

    public MemoListActivity() {
        super(0);
    }
    
    /**
     * The cast assumes the delegate was built for RememberViewModel.class, as it is in the field
     * initializer above.
     */
    public final RememberViewModel getViewModel() {
        return (RememberViewModel) viewModelDelegate.getValue();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化视图绑定，缺少必需的视图时抛出异常
        View root = getLayoutInflater().inflate(R.layout.memo_list_activity, null, false);
        // missingParent only supplies the Resources used to turn missingId into a readable name
        // for the error message.
        View missingParent = root;
        // Before each lookup, missingId is set to the view about to be checked, so a break reports
        // exactly that view. For example, if tab_layout is absent, the message ends with its
        // resource name.
        int missingId = R.id.memo_list_activity_icon_view;
        bind:
        {
            ImageView iconView = (ImageView) ViewFinder.findChildViewById(R.id.memo_list_activity_icon_view, root);
            if (iconView == null) {
                break bind;
            }
            missingId = R.id.tip_root;
            View tipRoot = ViewFinder.findChildViewById(R.id.tip_root, root);
            if (tipRoot == null) {
                break bind;
            }
            // These four views are searched inside tip_root rather than the whole layout, so they
            // must be its descendants.
            missingParent = tipRoot;
            missingId = R.id.empty_tip_text;
            if ((ImageView) ViewFinder.findChildViewById(R.id.empty_tip_text, tipRoot) == null) {
                break bind;
            }
            missingId = R.id.memo_list_activity_view;
            if ((ImageView) ViewFinder.findChildViewById(R.id.memo_list_activity_view, tipRoot) == null) {
                break bind;
            }
            LinearLayout tipLayout = (LinearLayout) tipRoot;
            missingId = R.id.memo_list_activity_view_2;
            if ((TextView) ViewFinder.findChildViewById(R.id.memo_list_activity_view_2, tipRoot) == null) {
                break bind;
            }
            missingId = R.id.memo_list_activity_view_3;
            if ((TextView) ViewFinder.findChildViewById(R.id.memo_list_activity_view_3, tipRoot) == null) {
                break bind;
            }
            InfoBinding tipBinding = new InfoBinding(tipLayout);
            // Lookups switch back to the activity root for the remaining views.
            missingParent = root;
            missingId = R.id.close_icon_view;
            ImageView actionView = (ImageView) ViewFinder.findChildViewById(R.id.close_icon_view, root);
            if (actionView == null) {
                break bind;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(R.id.tab_layout, root);
            if (tabLayout == null) {
                break bind;
            }
            missingId = R.id.memo_list_activity_toolbar_view;
            if ((RelativeLayout) ViewFinder.findChildViewById(R.id.memo_list_activity_toolbar_view, root) == null) {
                break bind;
            }
            missingId = R.id.tv_title;
            if ((TextView) ViewFinder.findChildViewById(R.id.tv_title, root) == null) {
                break bind;
            }
            missingId = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.view_pager, root);
            if (viewPager == null) {
                break bind;
            }
            // binding is assigned only when every lookup above succeeded, so a null binding after
            // the block means one break was taken.
            binding = new ActivityMemoListBinding(rootLayout, iconView, tipBinding, actionView, tabLayout, viewPager, 2);
        }
        // Because setContentView comes after this check, the activity never shows a partially
        // bound layout.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(missingParent.getResources().getResourceName(missingId)));
        }
        setContentView(root);
        
        // 处理通知数据
        if (getIntent().hasExtra("notifyData")) {
            // The notification payload is only logged here; nothing else in this method reads it.
            String notifyData = getIntent().getStringExtra("notifyData");
            Timber.i(StringHelper.concatTwo("MemoListActivity  notifyData ", notifyData));
        }

        final MemoListActivity _this = this;
        
        // 初始化TagPagerAdapter
        TagPagerAdapter adapter = new TagPagerAdapter(_this, tabKeys, new LambdaDispatcher(this, 1));
        
        // 设置ViewPager adapter
        ViewPager2 viewPager = binding.viewPager;
        viewPager.setAdapter(adapter);
        // The page-change listener receives this activity, so page switches can act on its fields.
        viewPager.registerOnPageChangeCallback(new MemoPageChangeListener(this));
        
        // currentFragment takes whatever allMemosFragment holds when onCreate reaches this point.
        currentFragment = allMemosFragment;
        
        // 设置TabLayout与ViewPager的联动
        MultiCallback tabConfigurator = new MultiCallback(this, 5);
        TabLayout tabLayout = binding.tabLayout;
        // The mediator links tab selection and pager position both ways. tabConfigurator is passed
        // in for it to use on each tab; attach must follow setAdapter so the mediator sees the
        // adapter.
        TabMediator mediator = new TabMediator(tabLayout, viewPager, tabConfigurator);
        mediator.attach();
        
        // TabLayout选中监听
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(0));
        
        // 隐藏tab指示器
        tabLayout.setSelectedTabIndicator(null);
        // In scrollable mode, tabs keep their natural width and scroll sideways instead of being
        // squeezed to fit the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        
        // 点击事件
        (binding.actionView).setOnClickListener(new MemoListClickListener(this, 1));
        // Both buttons share MemoListClickListener; the integer argument selects the action, 1 for
        // the close icon and 2 for the top icon.
        binding.iconView.setOnClickListener(new MemoListClickListener(this, 2));
        
        // 设置提示区域点击事件
        try {
            // An exception here is logged and onCreate carries on, so the coroutines and push
            // subscription below still start.
            View emptyTipText = binding.tipBinding.root.findViewById(R.id.empty_tip_text);
            if (emptyTipText != null) {
                emptyTipText.setOnClickListener(new MemoListClickListener(this, 0));
            }
        } catch (Exception e) {
            Timber.e("MemoListActivity", "初始化提示区域时出错", e);
        }
        
        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(
            LifecycleOwnerKt.getLifecycleScope(this), 
            null, null, new MemoListRefresher(this, null), 3
        );

        CoroutineLauncher.launch(
            LifecycleOwnerKt.getLifecycleScope(this), 
            null, null, new MemoObserverCoroutine(this, null), 3
        );
        
        // 订阅推送事件
        ReadOnlySharedFlow pushEvents = new ReadOnlySharedFlow((kotlinx.coroutines.flow.SharedFlow) PushManager.INSTANCE.getEventCollector());
        RememberPushHandler pushHandler = new RememberPushHandler(this, null);
        // Collection runs in the lifecycle scope, so push events stop being handled once the
        // activity is destroyed. Wrapping the flow in ReadOnlySharedFlow exposes it only for
        // collecting.
        FlowBuilders.launchIn(new CollectJob(7, pushEvents, pushHandler), LifecycleOwnerKt.getLifecycleScope(this));
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so it is reapplied after other screens may have changed the
        // window.
        WindowUtils.setEdgeToEdge(this, false);

        // Each resume launches a new DevicePairingCoroutine. Coroutines from earlier resumes keep
        // running until their own work ends or the scope is cancelled.
        observeState();
    }
    
    public final void observeState() {
        CoroutineLauncher.launch(
            LifecycleOwnerKt.getLifecycleScope(this),
            null, null, new DevicePairingCoroutine(this, null), 3
        );
    }
    
    /**
     * A single try covers all four fragments, so an exception from one skips every fragment after
     * it and is only logged as a warning.
     */
    public final void refreshFragments() {
        try {
            // 安全地刷新各个Fragment的数据
            if (isFragmentUsable(allMemosFragment)) {
                if (allMemosFragment != null) {
                    allMemosFragment.refreshData();
                }
            }

            if (isFragmentUsable(planFragment)) {
                if (planFragment != null) {
                    planFragment.refreshData();
                }
            }

            if (isFragmentUsable(untimedFragment)) {
                if (untimedFragment != null) {
                    untimedFragment.refreshData();
                }
            }

            if (isFragmentUsable(expiredFragment)) {
                if (expiredFragment != null) {
                    // The expired fragment is refreshed through its view model, not through a
                    // refreshData method like the other three.
                    expiredFragment.getViewModel().refresh();
                }
            }
        } catch (Exception e) {
            Timber.w(StringHelper.concatTwo("刷新Fragment时出现异常: ", e.getMessage()));
        }
    }
    
    /**
     * A fragment that is added but whose view has been destroyed has a null getView(), so it is
     * skipped. The same happens while it is being removed or when it is detached.
     */
    public static boolean isFragmentUsable(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isRemoving()
           && !fragment.isDetached() && fragment.getView() != null
           && fragment.getActivity() != null;
    }
}
