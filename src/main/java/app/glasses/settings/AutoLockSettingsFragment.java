/*
 * Builds an about-style page for the glasses. onCreateView inflates the layout, checks that every
 * required row view exists and keeps them in binding and toolbarBinding. onViewCreated then titles
 * the toolbar and each row and wires their listeners. Rows with an action button get a long-click
 * listener and a click listener, the device-name and storage rows get navigation listeners, and
 * addFragment pushes a page onto the parent back stack that onBackPressed later pops. onCreateView
 * must have run before onViewCreated reads either binding field.
 */
package app.glasses.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.a_2.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.blankj.utilcode.util.ClipboardUtils;
import app.content.ContentBinding;
import app.dialog4.BaseFragment;
import app.lambdas.ProducerLambda;
import app.glasses.ViewModelStoreLambda;
import app.lifecycle.ToastUtils;
import app.loading.LoadingBinding;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;
import app.relay.RelayController;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.misc2.M2_2;
import cn.taltenex.mercury.R;
import ye.A_2;

public final class AutoLockSettingsFragment extends HiltDeviceFragment {
    /**
     * Set only in onCreateView; every read in onViewCreated checks for null first and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public ContentBinding binding;
    /**
     * The toolbar part of the layout; the same controller is also passed into binding, so both
     * fields refer to one object.
     */
    public RelayController toolbarBinding;
    /**
     * ViewModelLazy resolves the MarsSettingsViewModel on its first getValue, using the store,
     * factory and extras producers built in the constructor, and caches it after that.
     */
    public final ViewModelLazy viewModel;

    /**
     * Only wires producers; no view model is created until viewModel is first read.
     */
    public AutoLockSettingsFragment() {
        ProducerLambda fragmentProducer = new ProducerLambda(this, 6);
        // The owner lazy is requested with LazyThreadSafetyMode.NONE and is shared by the store,
        // extras and factory producers, so all three resolve against the same owner.
        Lazy ownerLazy = M2_2.a(LazyThreadSafetyMode.NONE, new ProducerLambda(fragmentProducer, 7));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MarsSettingsViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 10);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 11);
        ProducerLambda factoryProducer = new ProducerLambda(this, ownerLazy, 8);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Static, so the caller passes the fragment explicitly; it commits on the parent fragment
     * manager, whose back stack onBackPressed pops, so Back leaves the pushed page and returns
     * here.
     */
    public static final void addFragment(AutoLockSettingsFragment autoLockSettingsFragment, BaseFragment baseFragment) {
        FragmentManager parentFragmentManager = autoLockSettingsFragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        BackStackRecord transaction = new BackStackRecord(parentFragmentManager);
        transaction.e(R.id.container, baseFragment, null);
        // the About page steps aside while the item's page shows (Back brings it again): one page shows at a time
        transaction.l(autoLockSettingsFragment);
        transaction.p = true;
        transaction.c(null);
        transaction.h();
    }

    public final void showToast(String text) {
        // The text goes to the clipboard before the toast appears, so the "copied" message always
        // follows a copy that has already been made.
        ClipboardUtils.copyText(text);
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // is only valid while the fragment is added.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        String string = getString(R.string.copied);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ToastUtils.show(requireActivity, string, getResources().getDrawable(R.mipmap.wifi_state_collector_image_2), 4);
    }

    @Override
    public final void onBackPressed() {
        // When the parent back stack has entries, such as a page pushed by addFragment, Back pops
        // one entry; popBackStack is asynchronous, so the page leaves on the manager's next pass.
        // With no entries, handling passes to the superclass.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false; the root is returned for the framework
        // to attach.
        View viewInflate = layoutInflater.inflate(R.layout.auto_lock_settings_fragment, (ViewGroup) null, false);

        // i always holds the id being looked up, so when a lookup returns null, control falls out
        // of the nested checks to the throw with that id. For example, a missing view_find3 leaves
        // i at R.id.view_find3, and the message names that resource.
        int i = R.id.view_find;
        View viewFind = ViewFinder.find(R.id.view_find, viewInflate);
        if (viewFind != null) {
            LoadingBinding loadingBindingBind = LoadingBinding.bind(viewFind);
            i = R.id.view_find2;
            View viewFind2 = ViewFinder.find(R.id.view_find2, viewInflate);
            if (viewFind2 != null) {
                ContentBinding contentBindingBind = ContentBinding.bind(viewFind2);
                i = R.id.view_find3;
                View viewFind3 = ViewFinder.find(R.id.view_find3, viewInflate);
                if (viewFind3 != null) {
                    LoadingBinding loadingBindingBind2 = LoadingBinding.bind(viewFind3);
                    i = R.id.view_find4;
                    View viewFind4 = ViewFinder.find(R.id.view_find4, viewInflate);
                    if (viewFind4 != null) {
                        LoadingBinding loadingBindingBind3 = LoadingBinding.bind(viewFind4);
                        i = R.id.view_find5;
                        View viewFind5 = ViewFinder.find(R.id.view_find5, viewInflate);
                        if (viewFind5 != null) {
                            LoadingBinding loadingBindingBind4 = LoadingBinding.bind(viewFind5);
                            i = R.id.view_find6;
                            View viewFind6 = ViewFinder.find(R.id.view_find6, viewInflate);
                            if (viewFind6 != null) {
                                ContentBinding contentBindingBind2 = ContentBinding.bind(viewFind6);
                                i = R.id.view_find7;
                                View viewFind7 = ViewFinder.find(R.id.view_find7, viewInflate);
                                if (viewFind7 != null) {
                                    LoadingBinding loadingBindingBind5 = LoadingBinding.bind(viewFind7);
                                    i = R.id.view_find8;
                                    View viewFind8 = ViewFinder.find(R.id.view_find8, viewInflate);
                                    if (viewFind8 != null) {
                                        LoadingBinding loadingBindingBind6 = LoadingBinding.bind(viewFind8);
                                        i = R.id.auto_lock_settings_fragment_view;
                                        // The image view is only checked to exist and is not kept
                                        // in any binding.
                                        if (((ImageView) ViewFinder.find(R.id.auto_lock_settings_fragment_view, viewInflate)) != null) {
                                            i = R.id.toolbar_view;
                                            View viewFind9 = ViewFinder.find(R.id.toolbar_view, viewInflate);
                                            if (viewFind9 != null) {
                                                RelayController controller = RelayController.bindToolbar(viewFind9);
                                                // The scroll view is likewise only checked for
                                                // presence; i gets its id after the check fails,
                                                // still before the throw.
                                                if (((NestedScrollView) ViewFinder.find(R.id.scroll_view, viewInflate)) != null) {
                                                    // The layout root must be a LinearLayout, or this
                                                    // cast throws ClassCastException.
                                                    LinearLayout linearLayout = (LinearLayout) viewInflate;
                                                    this.binding = new ContentBinding(linearLayout, loadingBindingBind, contentBindingBind, loadingBindingBind2, loadingBindingBind3, loadingBindingBind4, contentBindingBind2, loadingBindingBind5, loadingBindingBind6, controller);
                                                    this.toolbarBinding = controller;
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                                    return linearLayout;
                                                }
                                                i = R.id.scroll_view;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // stored id into a readable name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Called with false on the hosting activity each time the view is created.
        WindowUtils.setLightStatusBars(requireActivity, false);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Hands a CollectStartedMarsAction built on this fragment to A_2.w, together with a value
        // derived from the view lifecycle owner rather than from the fragment itself.
        A_2.w(androidx.lifecycle.f0_2.i(viewLifecycleOwner), null, null, new CollectStartedMarsAction(this), 3);
        RelayController relayController = this.toolbarBinding;
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController.store).setTitle(getString(R.string.glasses_about_title));
        // Click listener index 0 goes to the toolbar navigation, which is why the row buttons
        // below start at index 1.
        RelayController relayController2 = this.toolbarBinding;
        if (relayController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController2.store).setNavigationOnClickListener(new AboutItemClickListener(this, 0));
        RelayController relayController3 = this.toolbarBinding;
        if (relayController3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController3.store).setBackgroundColor(getResources().getColor(R.color.modifier_b2));
        RelayController relayController4 = this.toolbarBinding;
        if (relayController4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController4.store).setElevation(0.0f);
        ContentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Device name row: a ContentBinding rather than a LoadingBinding, so it has no action
        // button and opens a page through SettingsNavLambda index 1 instead.
        ContentBinding contentBinding = (ContentBinding) fragmentBinding.section;
        ((TextView) contentBinding.title).setText(getString(R.string.glasses_settings_device_name));
        TextView textView2 = (TextView) contentBinding.secondary;
        // A GONE view takes no layout space, and the text
        // size set below applies only if it is shown later.
        textView2.setVisibility(View.GONE);
        ((AppCompatTextView) contentBinding.status).setVisibility(View.VISIBLE);
        // setTextSize(float) uses scaled pixels, so 14 follows the user's font scale.
        textView2.setTextSize(14.0f);
        ViewClicks.setClickListener((ConstraintLayout) contentBinding.section, new SettingsNavLambda(this, 1));
        ContentBinding fragmentBinding2 = this.binding;
        if (fragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Model row: the value text and the action button are hidden and the hint is shown; no
        // listener is attached, so the row only displays.
        LoadingBinding loadingBinding = fragmentBinding2.row1;
        ((TextView) loadingBinding.titleView).setText(getString(R.string.glasses_info_model));
        TextView textView4 = (TextView) loadingBinding.valueView;
        // Nothing in this method fills a row's value text; every LoadingBinding row starts with
        // the value hidden and the hint visible.
        textView4.setVisibility(View.GONE);
        ((AppCompatTextView) loadingBinding.valueHint).setVisibility(View.VISIBLE);
        ((ImageButton) loadingBinding.actionButton).setVisibility(View.GONE);
        textView4.setTextSize(14.0f);
        ContentBinding fragmentBinding3 = this.binding;
        if (fragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // CU version row. Each row with an action button gets long-click index n on the whole row
        // and click index n+1 on the button, giving pairs 0/1 here, then 1/2, 2/3 and 3/4 for the
        // rows below.
        LoadingBinding loadingBinding2 = fragmentBinding3.row2;
        ((TextView) loadingBinding2.titleView).setText(getString(R.string.glasses_info_cu_version));
        TextView textView6 = (TextView) loadingBinding2.valueView;
        textView6.setVisibility(View.GONE);
        ((AppCompatTextView) loadingBinding2.valueHint).setVisibility(View.VISIBLE);
        // Kept as a plain View because only its visibility and click listener are set.
        View actionButton2 = (ImageButton) loadingBinding2.actionButton;
        actionButton2.setVisibility(View.VISIBLE);
        textView6.setTextSize(14.0f);
        ((ConstraintLayout) loadingBinding2.rowLayout).setOnLongClickListener(new AboutItemLongClickListener(this, 0));
        actionButton2.setOnClickListener(new AboutItemClickListener(this, 1));
        ContentBinding fragmentBinding4 = this.binding;
        if (fragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Table serial number row: long-click index 1 and button click index 2, following the same
        // pattern.
        LoadingBinding loadingBinding3 = fragmentBinding4.row3;
        ((TextView) loadingBinding3.titleView).setText(getString(R.string.glasses_info_table_sn));
        TextView textView8 = (TextView) loadingBinding3.valueView;
        textView8.setVisibility(View.GONE);
        ((AppCompatTextView) loadingBinding3.valueHint).setVisibility(View.VISIBLE);
        View actionButton3 = (ImageButton) loadingBinding3.actionButton;
        actionButton3.setVisibility(View.VISIBLE);
        textView8.setTextSize(14.0f);
        ((ConstraintLayout) loadingBinding3.rowLayout).setOnLongClickListener(new AboutItemLongClickListener(this, 1));
        actionButton3.setOnClickListener(new AboutItemClickListener(this, 2));
        ContentBinding fragmentBinding5 = this.binding;
        if (fragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Serial number row: long-click index 2 and click index 3.
        LoadingBinding loadingBinding4 = fragmentBinding5.row4;
        ((TextView) loadingBinding4.titleView).setText(getString(R.string.glasses_info_sn));
        TextView textView10 = (TextView) loadingBinding4.valueView;
        textView10.setVisibility(View.GONE);
        ((AppCompatTextView) loadingBinding4.valueHint).setVisibility(View.VISIBLE);
        View actionButton4 = (ImageButton) loadingBinding4.actionButton;
        actionButton4.setVisibility(View.VISIBLE);
        textView10.setTextSize(14.0f);
        ((ConstraintLayout) loadingBinding4.rowLayout).setOnLongClickListener(new AboutItemLongClickListener(this, 2));
        actionButton4.setOnClickListener(new AboutItemClickListener(this, 3));
        ContentBinding fragmentBinding6 = this.binding;
        if (fragmentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // OS name row: like the model row, its action button is hidden and it gets no listeners.
        LoadingBinding loadingBinding5 = (LoadingBinding) fragmentBinding6.status;
        ((TextView) loadingBinding5.titleView).setText(getString(R.string.glasses_info_os_name));
        TextView textView12 = (TextView) loadingBinding5.valueView;
        textView12.setVisibility(View.GONE);
        ((AppCompatTextView) loadingBinding5.valueHint).setVisibility(View.VISIBLE);
        ((ImageButton) loadingBinding5.actionButton).setVisibility(View.GONE);
        textView12.setTextSize(14.0f);
        ContentBinding fragmentBinding7 = this.binding;
        if (fragmentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // OS version row: long-click index 3 and click index 4, the last pair.
        LoadingBinding loadingBinding6 = (LoadingBinding) fragmentBinding7.title;
        ((TextView) loadingBinding6.titleView).setText(getString(R.string.glasses_info_os_version));
        TextView textView14 = (TextView) loadingBinding6.valueView;
        textView14.setVisibility(View.GONE);
        ((AppCompatTextView) loadingBinding6.valueHint).setVisibility(View.VISIBLE);
        View actionButton6 = (ImageButton) loadingBinding6.actionButton;
        actionButton6.setVisibility(View.VISIBLE);
        textView14.setTextSize(14.0f);
        ((ConstraintLayout) loadingBinding6.rowLayout).setOnLongClickListener(new AboutItemLongClickListener(this, 3));
        actionButton6.setOnClickListener(new AboutItemClickListener(this, 4));
        ContentBinding fragmentBinding8 = this.binding;
        if (fragmentBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Storage row: unlike the device name row, its secondary text stays visible, and a click
        // opens a page through SettingsNavLambda index 0.
        ContentBinding contentBinding2 = (ContentBinding) fragmentBinding8.secondary;
        ((TextView) contentBinding2.title).setText(getString(R.string.glasses_settings_storage));
        TextView textView16 = (TextView) contentBinding2.secondary;
        textView16.setVisibility(View.VISIBLE);
        textView16.setTextSize(14.0f);
        ViewClicks.setClickListener((ConstraintLayout) contentBinding2.section, new SettingsNavLambda(this, 0));
    }
}
