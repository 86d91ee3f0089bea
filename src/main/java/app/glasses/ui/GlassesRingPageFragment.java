/*
 * Shows the ring settings page: a double-click function row, a usage guide row, a banner image
 * with a log hint, and a toolbar. onCreateView builds both bindings. onViewCreated fills the two
 * rows, wires their clicks and starts two coroutine jobs in the view lifecycle scope.
 * DoubleClickModeCollector and RingInfoUiUpdater push ring data into the page through the public
 * fields. RingPageClickHandler opens the picker or the guide dialog and sends a picked value to
 * applyDoubleClickFunction, which updates the row text, the status repository and
 * doubleClickFunction together.
 */
package app.glasses.ui;

import cn.taltenex.mercury.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.apps.AppListAdapter2;
import app.binding.ContentBinding;
import app.dialog3.FunctionPickerDialog;
import app.dialog3.FunctionRes;
import app.dialog4.BaseDialogFragment;
import app.dialog4.BaseFragment;
import app.dispatch.ClickHandler;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.relay.RelayController;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import collections.CollectionUtils;
import com.google.android.material.appbar.MaterialToolbar;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class GlassesRingPageFragment extends BaseFragment {
    /**
     * Last guide dialog opened from the guide row, kept so onDestroyView can dismiss it.
     */
    public GuideDialogFragment guideDialog;
    /**
     * Set in onCreateView, and every read throws if that has not run yet. Going by the casts,
     * primary is the double-click row, secondary is the guide row, extra is the banner image and
     * tertiary is the log hint text.
     */
    public ViewModelLazy binding;
    /**
     * Bound from the root layout in onCreateView. RingInfoUiUpdater sets its title, and
     * onViewCreated sets its navigation click.
     */
    public RelayController toolBarBinding;
    /**
     * True while the ring reports double-click value 5. In that state the double-click row ignores
     * clicks and shows the disabled text.
     */
    public boolean isDoubleClickMode;
    /**
     * Last mode applied, starting at 0. It is handed to the picker as the preselected entry.
     */
    public int doubleClickFunction;
    /**
     * Picker from the last double-click row click, kept only so onDestroyView can dismiss it.
     */
    public FunctionPickerDialog functionDialog;
    public final androidx.lifecycle.ViewModelLazy<VolumeViewModel> viewModel;
    public String analyticsPageName = "glasses_ring_page";

    /**
     * The three producers differ only in their index argument. The androidx constructor takes the
     * factory producer before the extras producer, which is why the argument order differs from
     * the declaration order. The view model itself is created on first getValue, not here.
     */
    public GlassesRingPageFragment() {
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(VolumeViewModel.class);
        ViewModelArgumentProducer storeProducer = new ViewModelArgumentProducer(this, 0);
        ViewModelArgumentProducer extrasProducer = new ViewModelArgumentProducer(this, 1);
        ViewModelArgumentProducer factoryProducer = new ViewModelArgumentProducer(this, 2);
        this.viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Mode 5 lies outside the five-entry option list (indexes 0 to 4, where 4 is the disable
     * entry), so it gets its own text instead of a list lookup. For example, mode 1 shows the
     * photography title and mode 5 shows the ring-disabled text. Both branches then write the mode
     * to GeneralStatusRepository and doubleClickFunction.
     */
    public static final void applyDoubleClickFunction(GlassesRingPageFragment fragment, int mode) {
        if (mode == 5) {
            ViewModelLazy viewModelLazy = fragment.binding;
            if (viewModelLazy == null) {
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // after it is never reached. Every binding read in this class uses the same guard.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy = null;
            }
            ((TextView) ((ContentBinding) viewModelLazy.primary).valueText).setText(fragment.getString(R.string.ring_double_click_disabled));
            // makes sure the view model is created
            fragment.viewModel.getValue();
            GeneralStatusRepository.INSTANCE.setRingDoubleClickFunction(mode);
            fragment.doubleClickFunction = mode;
            return;
        }
        ViewModelLazy viewModelLazy2 = fragment.binding;
        if (viewModelLazy2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewModelLazy2 = null;
        }
        TextView textView = (TextView) ((ContentBinding) viewModelLazy2.primary).valueText;
        textView.setText(((FunctionRes) fragment.getDoubleClickOptions().get(mode)).title);
        // makes sure the view model is created
        fragment.viewModel.getValue();
        GeneralStatusRepository.INSTANCE.setRingDoubleClickFunction(mode);
        fragment.doubleClickFunction = mode;
    }

    @Override
    public final String getAnalyticsPageName() {
        return this.analyticsPageName;
    }

    /**
     * Builds a fresh five-entry list on each call, in the order that mode numbers index: 0
     * assistant, 1 photography, 2 recording, 3 music, 4 disable. Because it calls getString, the
     * fragment must be attached to a context.
     */
    public final List getDoubleClickOptions() {
        return CollectionUtils.listOf(new FunctionRes[]{new FunctionRes(R.drawable.ui_result_drawable_mic, getString(R.string.ai_assistant)), new FunctionRes(R.drawable.ui_scene_portrait, getString(R.string.photography)), new FunctionRes(R.drawable.ui_music_reply, getString(R.string.recording)), new FunctionRes(R.drawable.ui_music_next, getString(R.string.music_play)), new FunctionRes(R.drawable.ui_media_interaction, getString(R.string.disable))});
    }

    @Override
    public final void setAnalyticsPageName(String pageName) {
        this.analyticsPageName = pageName;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the fragment framework attaches the returned root.
        View inflate = inflater.inflate(R.layout.fragment_glasses_ring_page, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing view.
        int i = R.id.ivRingBanner;
        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findView(R.id.ivRingBanner, inflate);
        if (imageFilterView != null) {
            i = R.id.llDoubleClickFunction;
            View findView = ViewFinder.findView(R.id.llDoubleClickFunction, inflate);
            if (findView != null) {
                ContentBinding bind = ContentBinding.bind(findView);
                i = R.id.llUseGuide;
                View findView2 = ViewFinder.findView(R.id.llUseGuide, inflate);
                if (findView2 != null) {
                    ContentBinding bind2 = ContentBinding.bind(findView2);
                    i = R.id.tvRingLogHint;
                    TextView textView = (TextView) ViewFinder.findView(R.id.tvRingLogHint, inflate);
                    if (textView != null) {
                        // The inflated root is itself the ConstraintLayout that the binding keeps
                        // as its root.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new ViewModelLazy(constraintLayout, imageFilterView, bind, bind2, textView, 23);
                        // The toolbar binding comes from the same root, so both bindings refer to
                        // one inflated tree.
                        this.toolBarBinding = RelayController.bindToolbar(constraintLayout);
                        ViewModelLazy viewModelLazy = this.binding;
                        if (viewModelLazy == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            viewModelLazy = null;
                        }
                        ConstraintLayout root = (ConstraintLayout) viewModelLazy.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A dialog is dismissed only while it is still added. dismissAllowingStateLoss lets this
        // run after the state has been saved, where a plain dismiss would throw.
        GuideDialogFragment guideDialogFragment = this.guideDialog;
        if (guideDialogFragment != null) {
            if (!guideDialogFragment.isAdded()) {
                guideDialogFragment = null;
            }
            if (guideDialogFragment != null) {
                guideDialogFragment.dismissAllowingStateLoss();
            }
        }
        // Same check and dismissal for the function picker.
        FunctionPickerDialog functionPickerDialog = this.functionDialog;
        if (functionPickerDialog != null) {
            FunctionPickerDialog functionPickerDialog2 = functionPickerDialog.isAdded() ? functionPickerDialog : null;
            if (functionPickerDialog2 != null) {
                functionPickerDialog2.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Uses the view lifecycle rather than the fragment's own, so both jobs are cancelled when
        // the view is destroyed.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Started before the rows are set up. RingInfoJob is started last, after every view and
        // click is wired.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new DoubleClickModeJob(this, null), 3);
        ViewModelLazy viewModelLazy = this.binding;
        RelayController relayController = null;
        if (viewModelLazy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewModelLazy = null;
        }
        // The double-click row's arrow and value start out visible. RingInfoUiUpdater later fills
        // the value and may hide the arrow.
        ContentBinding doubleClickItem = (ContentBinding) viewModelLazy.primary;
        ((TextView) doubleClickItem.titleText).setText(getString(R.string.double_click_function));
        ((ImageButton) doubleClickItem.button).setVisibility(View.VISIBLE);
        ((TextView) doubleClickItem.valueText).setVisibility(View.VISIBLE);
        // Kind 0 opens the function picker unless double-click mode is on.
        ViewClicks.setOnClick((ConstraintLayout) doubleClickItem.row, new RingPageClickHandler(this, 0));
        ViewModelLazy viewModelLazy2 = this.binding;
        if (viewModelLazy2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewModelLazy2 = null;
        }
        // The guide row gets the same title, arrow and value setup; its kind 1 handler opens the
        // guide dialog.
        ContentBinding guideItem = (ContentBinding) viewModelLazy2.secondary;
        ((TextView) guideItem.titleText).setText(getString(R.string.how_to_use_ring));
        ((ImageButton) guideItem.button).setVisibility(View.VISIBLE);
        ((TextView) guideItem.valueText).setVisibility(View.VISIBLE);
        ViewClicks.setOnClick((ConstraintLayout) guideItem.row, new RingPageClickHandler(this, 1));
        // Throws if onCreateView has not set the toolbar binding.
        RelayController relayController2 = this.toolBarBinding;
        if (relayController2 != null) {
            relayController = relayController2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
        }
        ((MaterialToolbar) relayController.store).setNavigationOnClickListener(new ClickHandler(this, 12));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, null, new RingInfoJob(this, null), 3);
    }

    /**
     * Dialog showing a three-page usage guide. The pages sit in a ViewPager above a horizontal row
     * of page indicators, with a close button and a blank area that also dismisses the dialog.
     */
    public static final class GuideDialogFragment extends BaseDialogFragment {
        /**
         * Set in onCreateView. Going by the casts below, primary is the close button, secondary is
         * the indicator list, tertiary is the pager and extra is the root layout.
         */
        public ViewModelLazy binding;

        @Override // androidx.fragment.app.Fragment
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // i tracks the current lookup so the exception names the first missing view, as in the
            // page's onCreateView.
            View inflate = inflater.inflate(R.layout.dialog_fragment_guide, (ViewGroup) null, false);
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            int i = R.id.btnClose;
            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(R.id.btnClose, inflate);
            if (appCompatButton != null) {
                i = R.id.dragIndicator;
                ImageView imageView = (ImageView) ViewFinder.findView(R.id.dragIndicator, inflate);
                if (imageView != null) {
                    i = R.id.itemContent;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.itemContent, inflate);
                    if (recyclerView != null) {
                        i = R.id.vpPages;
                        ViewPager viewPager = (ViewPager) ViewFinder.findView(R.id.vpPages, inflate);
                        if (viewPager != null) {
                            this.binding = new ViewModelLazy(constraintLayout, constraintLayout, appCompatButton, recyclerView, viewPager, 20);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }

        @Override // androidx.fragment.app.Fragment
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            ArrayList items = new ArrayList();
            // Each guide page is inflated on its own with no parent and handed to
            // PagerPagesAdapter as a finished view.
            View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_glasses_guide_page_one, (ViewGroup) null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            items.add(inflate);
            View inflate2 = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_glasses_guide_page_two, (ViewGroup) null);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
            items.add(inflate2);
            View inflate3 = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_glasses_guide_page_three, (ViewGroup) null);
            Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
            items.add(inflate3);
            // ObjectRef and IntRef let PageChangeListener share the RecyclerView and the current
            // page with this method. currentPage starts at 0.
            ObjectRef recyclerView = new ObjectRef();
            ArrayList indicatorItems = new ArrayList();
            IntRef currentPage = new IntRef();
            int count = items.size();
            // Creates one indicator per page, with only the first selected; three pages give
            // selected, unselected, unselected.
            for (int i = 0; i < count; i++) {
                boolean isChecked = i == 0;
                PageSelection indicatorItem = new PageSelection();
                indicatorItem.selected = isChecked;
                indicatorItems.add(indicatorItem);
            }
            ViewModelLazy viewModelLazy = this.binding;
            if (viewModelLazy == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy = null;
            }
            RecyclerView recyclerView2 = (RecyclerView) viewModelLazy.secondary;
            recyclerView.element = recyclerView2;
            // Orientation 0 is horizontal, and the false argument means the layout is not
            // reversed.
            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            recyclerView2.setAdapter(new AppListAdapter2(requireContext, indicatorItems));
            ViewModelLazy viewModelLazy2 = this.binding;
            if (viewModelLazy2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy2 = null;
            }
            PagerPagesAdapter pagerPagesAdapter = new PagerPagesAdapter(items);
            ViewPager viewPager = (ViewPager) viewModelLazy2.tertiary;
            viewPager.setAdapter(pagerPagesAdapter);
            // The listener receives the same indicator list the adapter shows, so it can change
            // the selection in place.
            viewPager.addOnPageChangeListener(new PageChangeListener(indicatorItems, currentPage, recyclerView));
            ViewModelLazy viewModelLazy3 = this.binding;
            if (viewModelLazy3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy3 = null;
            }
            // The close button dismisses through DialogDismissAction.
            ViewClicks.setOnClick((AppCompatButton) viewModelLazy3.primary, new DialogDismissAction(this));
            ViewModelLazy viewModelLazy4 = this.binding;
            if (viewModelLazy4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy4 = null;
            }
            // A tap on the root layout dismisses the dialog through DismissDialogClickListener.
            ConstraintLayout blank = (ConstraintLayout) viewModelLazy4.extra;
            Intrinsics.checkNotNullExpressionValue(blank, "blank");
            ViewClicks.setOnClick(blank, new DismissDialogClickListener(this));
        }
    }
}
