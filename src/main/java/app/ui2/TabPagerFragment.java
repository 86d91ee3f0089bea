/*
 * Bottom-sheet dialog that hosts a ViewPager2 of PageFragment pages. onCreateView inflates
 * tab_pager_fragment and builds a BrightnessBinding of the root, the close image, the tab layout
 * and the pager. onViewCreated then fetches the SheetViewModel through the activity's store, wires
 * the close image and hides the tabs. It then attaches a ViewPagerAdapter on the child fragment
 * manager and registers pageCallback and tabListener. binding has to be set by onCreateView before
 * any of that runs.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.TabSelectionListener;
import app.glass.DispatchLambda;
import app.misc.ViewClicks;
import misc.ViewFinder;
import app.relay.BrightnessBinding;
import cn.taltenex.mercury.R;

import com.amap.api.col._3nl.q6_2;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TabPagerFragment extends BaseBottomSheetDialog {
    public BrightnessBinding binding;
    public SheetViewModel viewModel;
    /**
     * Registered on the pager in onViewCreated; it overrides nothing, so it reacts to no page
     * change.
     */
    public final PageChangeCallback pageCallback = new PageChangeCallback();
    /**
     * Created with argument 1 and added to the tab layout in onViewCreated; that layout is set to
     * GONE there, so users see no tabs.
     */
    public final TabSelectionListener tabListener = new TabSelectionListener(1);

    @Override // app.ui2.BaseBottomSheetDialog
    public final int getContentViewLayoutID() {
        return 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.tab_pager_fragment, (ViewGroup) null, false);
        // Id of the view looked up last; reported when it is missing
        int missingId = R.id.tab_pager_fragment_view;
        // tab_pager_fragment_view is only checked for presence. missingId tracks each lookup so
        // the exception names the first absent view.
        if (ViewFinder.findView(R.id.tab_pager_fragment_view, inflate) != null) {
            missingId = R.id.policy_dialog_fragment_view_6;
            ImageView imageView = (ImageView) ViewFinder.findView(R.id.policy_dialog_fragment_view_6, inflate);
            if (imageView != null) {
                missingId = R.id.tab_pager_fragment_tab_layout;
                TabLayout tabLayout = (TabLayout) ViewFinder.findView(R.id.tab_pager_fragment_tab_layout, inflate);
                if (tabLayout != null) {
                    missingId = R.id.view_pager2;
                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findView(R.id.view_pager2, inflate);
                    if (viewPager2 != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        // Root, close image, tab layout and pager are kept. Later casts read the
                        // image back as closeButton and the pager as pager.
                        this.binding = new BrightnessBinding(root, imageView, tabLayout, viewPager2, 13);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Any failed lookup ends here, and the message names the missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Same lookup as in PageFragment: the activity's store, factory and extras, with the
        // default key built from SheetViewModel's qualified name.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = requireActivity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        q6_2 viewModelProvider = new q6_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(SheetViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Only local and anonymous classes lack a qualified name; the else branch at the end
        // throws for that case.
        if (qualifiedName != null) {
            this.viewModel = (SheetViewModel) viewModelProvider.t(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            BrightnessBinding brightnessBinding = this.binding;
            if (brightnessBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewClicks.bindClick((ImageView) brightnessBinding.closeButton, new DispatchLambda(this, 17));
            BrightnessBinding brightnessBinding2 = this.binding;
            if (brightnessBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE also removes the tab strip from the layout, so it takes no space above the
            // pager.
            brightnessBinding2.tabLayout.setVisibility(View.GONE);
            // Pages are added to this dialog's child fragment manager. The adapter follows this
            // dialog's lifecycle.
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
            // The adapter creates a PageFragment for each position and puts the position in its
            // arguments. Its count of 1 means only position 0, the wake page, is created.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(childFragmentManager, lifecycle);
            BrightnessBinding brightnessBinding3 = this.binding;
            if (brightnessBinding3 != null) {
                ((ViewPager2) brightnessBinding3.pager).setAdapter(viewPagerAdapter);
                // Swiping stays enabled; with a single page there is no other page to move to.
                BrightnessBinding brightnessBinding4 = this.binding;
                if (brightnessBinding4 != null) {
                    ((ViewPager2) brightnessBinding4.pager).setUserInputEnabled(true);
                    BrightnessBinding brightnessBinding5 = this.binding;
                    if (brightnessBinding5 != null) {
                        // Registration follows setAdapter, so the callback sees the pager's pages
                        // from the start.
                        ViewPager2 viewPager2 = (ViewPager2) brightnessBinding5.pager;
                        PageChangeCallback pageChangeCallback = this.pageCallback;
                        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
                        BrightnessBinding brightnessBinding6 = this.binding;
                        if (brightnessBinding6 != null) {
                            // tabListener is attached even though the tab layout is hidden.
                            brightnessBinding6.tabLayout.addOnTabSelectedListener(this.tabListener);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
