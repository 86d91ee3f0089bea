/*
 * Builds the glasses settings list page. onCreateView inflates fragment_settings and looks up
 * every required row and widget. It wraps them in a GlassesSettingsBinding, plus a RelayController
 * for the toolbar. onViewCreated then fills in row titles, switch states read from
 * ConnectivityStore.INSTANCE and click handlers, and starts a FragmentLifecycleCollector. The
 * binding and toolBarBinding fields are shared by every later method and must be set before any of
 * them touch a view. showFragment opens another BaseFragment from this one, and onDestroyView
 * clears the window's not-touchable flag and closes any open dialog.
 */
package app.glasses.settings;

import android.view.WindowManager;
import cn.taltenex.mercury.R;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import A.k0_2;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a_2.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

import app.cache.FabConfig;
import app.content.ContentBinding;
import app.dialog3.TwoButtonDialogFragment;
import app.dialog4.BaseFragment;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.relay.GlassesSettingsBinding;
import app.relay.RelayController;
import app.query.SwitchRowBinding;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.main.glasses.settings.InterceptLinearLayout;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import j2.x0_2;
import j2.y0_2;
import j2.z0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ye.A_2;

public final class GlassesSettingsFragment extends BaseFragment {
    /**
     * Set in onCreateView. Every reader checks it for null and throws
     * UninitializedPropertyAccessException naming "binding" if it is read before then.
     */
    public GlassesSettingsBinding binding;
    /**
     * Dialog this page may have open; onDestroyView dismisses it only while it is still added.
     */
    public TwoButtonDialogFragment dialogFragment;
    /**
     * Value returned by getAnalyticsPageName until setAnalyticsPageName replaces it.
     */
    public String analyticsPageName = "glasses_settings_page";
    /**
     * Supplies the SettingsViewModel that getViewModel returns. It is built from the
     * SettingsViewModel class and three SettingsPageLambda callbacks bound to this fragment, with
     * indexes 1, 3 and 2.
     */
    public final k0_2 viewModel$delegate = new k0_2(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new SettingsPageLambda(this, 1),
            new SettingsPageLambda(this, 3),
            new SettingsPageLambda(this, 2));
    /**
     * Toolbar holder made in onCreateView from the same root view as binding. Its store field is
     * cast to MaterialToolbar whenever the title, back arrow, colour and elevation are set.
     */
    public RelayController toolBarBinding;

    /**
     * Static, taking the settings fragment explicitly, so code that holds a reference to it can
     * open targetFragment into R.id.container_view. The transaction is built on this fragment's
     * parent manager. getParentFragmentManager throws IllegalStateException when the fragment is
     * not attached, so call this only while the page is attached.
     */
    public static final void showFragment(GlassesSettingsFragment glassesSettingsFragment, BaseFragment targetFragment) {
        FragmentManager parentFragmentManager = glassesSettingsFragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        BackStackRecord fragmentTransaction = new BackStackRecord(parentFragmentManager);
        fragmentTransaction.e(R.id.container_view, targetFragment, null);
        // the list steps aside while the page shows (Back brings it again): one page shows at a time
        fragmentTransaction.l(glassesSettingsFragment);
        fragmentTransaction.p = true;
        fragmentTransaction.c(null);
        fragmentTransaction.h();
    }

    @Override
    public final String getAnalyticsPageName() {
        return analyticsPageName;
    }

    /**
     * Casts the delegate's value to SettingsViewModel on every call; no instance is held in a
     * field of this class.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void setAnalyticsPageName(String value) {
        analyticsPageName = value;
    }

    /**
     * Shows the tethering state under row J. Checked picks settings_rowj_checked_status_text and
     * unchecked picks settings_rowj_unchecked_status_text. onViewCreated calls it once with the
     * switch's initial state, and it throws if binding is not yet set.
     */
    public final void updateStatusText(boolean checked) {
        String text;
        if (checked) {
            GlassesSettingsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            text = getString(R.string.settings_rowj_checked_status_text);
            binding.tetheringStatusText.setText(text);
        } else {
            GlassesSettingsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            text = getString(R.string.settings_rowj_unchecked_status_text);
            binding.tetheringStatusText.setText(text);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout toolBarRoot;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through an inflater taken from requireContext rather than the one passed in,
        // with no parent and attach false. The fragment manager then attaches the returned root
        // itself.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_settings, null, false);

        // i always holds the ID of the view being looked up next, so when a lookup returns null
        // the exception at the end names exactly that view. For example, if rowF is absent, i is
        // R.id.rowF when the nesting falls through.
        int i = R.id.btn_unpair;
        AppCompatButton btnUnpair = (AppCompatButton) ViewFinder.find(R.id.btn_unpair,view);
        if (btnUnpair != null) {
            i = R.id.rowD;
            View other = ViewFinder.find(R.id.rowD,view);
            if (other != null) {
                ContentBinding rowDBinding = ContentBinding.bind(other);
                i = R.id.rowE;
                View other2 = ViewFinder.find(R.id.rowE,view);
                if (other2 != null) {
                    SwitchRowBinding rowEBinding = SwitchRowBinding.bind(other2);
                    i = R.id.rowF;
                    View other3 = ViewFinder.find(R.id.rowF,view);
                    if (other3 != null) {
                        ContentBinding rowFBinding = ContentBinding.bind(other3);
                        i = R.id.rowG;
                        View other4 = ViewFinder.find(R.id.rowG,view);
                        if (other4 != null) {
                            ContentBinding rowGBinding = ContentBinding.bind(other4);
                            i = R.id.rowH;
                            View other5 = ViewFinder.find(R.id.rowH,view);
                            if (other5 != null) {
                                ContentBinding rowHBinding = ContentBinding.bind(other5);
                                i = R.id.rowI;
                                View other6 = ViewFinder.find(R.id.rowI,view);
                                if (other6 != null) {
                                    ContentBinding rowIBinding = ContentBinding.bind(other6);
                                    i = R.id.rowJ;
                                    View other7 = ViewFinder.find(R.id.rowJ,view);
                                    if (other7 != null) {
                                        SwitchRowBinding rowJBinding = SwitchRowBinding.bind(other7);
                                        i = R.id.rowk;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.rowk,view);
                                        if (linearLayout != null) {
                                            i = R.id.rowL;
                                            InterceptLinearLayout rowLLayout = (InterceptLinearLayout) ViewFinder.find(R.id.rowL,view);
                                            if (rowLLayout != null) {
                                                i = R.id.rowM;
                                                InterceptLinearLayout rowMLayout = (InterceptLinearLayout) ViewFinder.find(R.id.rowM,view);
                                                if (rowMLayout != null) {
                                                    i = R.id.syncSettingsProgress;
                                                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewFinder.find(R.id.syncSettingsProgress,view);
                                                    if (progressIndicator != null) {
                                                        i = R.id.tetheringStatusText;
                                                        TextView tetheringStatusText = (TextView) ViewFinder.find(R.id.tetheringStatusText,view);
                                                        if (tetheringStatusText != null) {
                                                            // The inflated root is the ConstraintLayout that
                                                            // both binding and toolBarBinding are built on.
                                                            toolBarRoot = (ConstraintLayout) view;
                                                            binding = new GlassesSettingsBinding(toolBarRoot, btnUnpair, rowDBinding, rowEBinding, rowFBinding, rowGBinding, rowHBinding, rowIBinding, rowJBinding, linearLayout, rowLLayout, rowMLayout, progressIndicator, tetheringStatusText, 5);
                                                            toolBarBinding = RelayController.bindToolbar(toolBarRoot);
                                                            GlassesSettingsBinding binding = this.binding;
                                                            if (binding != null) {
                                                                ConstraintLayout root = (ConstraintLayout) binding.root;
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                return root;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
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
                }
            }
        }
        // Reached only when some lookup above returned null; getResourceName turns i into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Clears FLAG_NOT_TOUCHABLE on the activity window, so leaving this page never leaves that
        // window refusing touches.
        Window window = requireActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // Dismiss dialog if showing
        Fragment dialog = dialogFragment;
        // isAdded guards dismiss, so a dialog that was created but never added, or has already
        // been removed, is left alone.
        if (dialog != null && dialog.isAdded()) {
            DialogFragment dialog2 = dialogFragment;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        super.onDestroyView();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Window window = requireActivity().getWindow();
        FabConfig fabConfig = new FabConfig(window.getDecorView());
        // Picks a helper for the activity window and its decor view by API level: 35 and up get
        // z0_2, 30 to 34 get y0_2, and older versions get x0_2. For example, on API 33 the y0_2
        // branch runs. Each helper then gets the same e(false) call.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new z0_2(window, fabConfig) : sdkInt >= 30 ? new y0_2(window, fabConfig) : new x0_2(window, fabConfig)).e(false);

        // Launch a coroutine in the view lifecycle scope
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The collector is tied to the view's lifecycle, which can end while the fragment instance
        // itself lives on.
        A_2.w(f0_2.i(viewLifecycleOwner), null, null, new FragmentLifecycleCollector(this, null), 3);
        // Each toolbar setting below re-reads toolBarBinding and throws if onCreateView has not
        // set it.
        RelayController relayController = this.toolBarBinding;
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        String string = getString(R.string.bottom_options_menu_glass_settings_text);
        ((MaterialToolbar) relayController.store).setTitle(string);

        RelayController relayController1 = this.toolBarBinding;
        if (relayController1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController1.store).setNavigationOnClickListener(new SettingsBackClickListener(this, 0));

        RelayController relayController2 = this.toolBarBinding;
        if (relayController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        int color2 = getResources().getColor(R.color.bottom_bar_non_active);
        ((MaterialToolbar) relayController2.store).setBackgroundColor(color2);

        RelayController relayController3 = this.toolBarBinding;
        if (relayController3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController3.store).setElevation(0.0f);

        GlassesSettingsBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton appCompatButton1 = binding1.btnUnpair;
        // The unpair button starts enabled with the settings_button_text label, and its click goes
        // through ViewClicks.bindClick to ClickListener index 1.
        appCompatButton1.setEnabled(true);
        GlassesSettingsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string2 = getString(R.string.settings_button_text);
        binding.btnUnpair.setText(string2);
        GlassesSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.bindClick(binding2.btnUnpair, new ClickListener(this,1));
        GlassesSettingsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ContentBinding rowHBinding = binding3.rowH;
        ((TextView) rowHBinding.titleText).setText(getString(R.string.settings_rowh_text));
        ConstraintLayout outerLayout = (ConstraintLayout) rowHBinding.outerLayout;
        // Rows H, D, G and F all use ClickListener, with indexes 2, 3, 4 and 5. Each is bound to
        // the row's outer layout, so a tap anywhere on the row counts.
        ViewClicks.bindClick(outerLayout, new ClickListener(this,2));
        GlassesSettingsBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwitchRowBinding rowJBinding = binding4.rowJ;
        ((TextView) rowJBinding.titleText).setText(getString(R.string.settings_rowj_text));
        // Switch states for rows J and E come from the single shared ConnectivityStore.INSTANCE
        // and are read once, when the view is created.
        ConnectivityStore store = ConnectivityStore.INSTANCE;
        boolean tethering_2 = store.getTethering_2();
        SwitchCompat switchWidget = (SwitchCompat) rowJBinding.switchWidget;
        // setChecked runs before any listener is attached, so loading the stored value does not
        // fire SettingsCheckListener as if the user had toggled the switch.
        switchWidget.setChecked(tethering_2);
        // Row J's switch has both a checked-change listener and a click listener, each with index
        // 1.
        switchWidget.setOnCheckedChangeListener(new SettingsCheckListener(this,1));
        switchWidget.setOnClickListener(new SettingsBackClickListener(this,1));
        GlassesSettingsBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwitchRowBinding rowJBinding2 = binding5.rowJ;
        // The status text is derived from the switch after it has been set. For example, a stored
        // tethering value of true shows the checked text.
        updateStatusText(((SwitchCompat) rowJBinding2.switchWidget).isChecked());
        GlassesSettingsBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ContentBinding rowDBinding = binding6.rowD;
        ((TextView) rowDBinding.titleText).setText(getString(R.string.settings_rowd_text));
        ((TextView) rowDBinding.subtitleText).setVisibility(View.GONE);
        ConstraintLayout outerLayout2 = (ConstraintLayout) rowDBinding.outerLayout;
        ViewClicks.bindClick(outerLayout2, new ClickListener(this,3));
        GlassesSettingsBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ContentBinding rowIBinding = binding8.rowI;
        ((TextView) rowIBinding.titleText).setText(getString(R.string.settings_device_type_row_text));
        ((TextView) rowIBinding.subtitleText).setVisibility(View.VISIBLE);
        ((ImageButton) rowIBinding.endButton).setVisibility(View.VISIBLE);
        ConstraintLayout outerLayout3 = (ConstraintLayout) rowIBinding.outerLayout;
        // Row I, the device type row, makes its subtitle and end button visible and sends row taps
        // to DeviceTypeClickHandler instead of ClickListener.
        ViewClicks.bindClick(outerLayout3, new DeviceTypeClickHandler(this));
        GlassesSettingsBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ContentBinding rowGBinding = binding10.rowG;
        ((TextView) rowGBinding.titleText).setText(getString(R.string.glasses_settings_auto_off));
        ConstraintLayout outerLayout4 = (ConstraintLayout) rowGBinding.outerLayout;
        ViewClicks.bindClick(outerLayout4, new ClickListener(this,4));
        ImageButton endButton = (ImageButton) rowGBinding.endButton;
        // The auto-off row's end button is passed to ViewClicks.setup separately from the row's
        // own click binding.
        ViewClicks.setup(endButton);
        GlassesSettingsBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ContentBinding rowFBinding = binding11.rowF;
        ((TextView) rowFBinding.titleText).setText(getString(R.string.gyro_calibration_row_text));
        ((ImageButton) rowFBinding.endButton).setVisibility(View.VISIBLE);
        ConstraintLayout outerLayout5 = (ConstraintLayout) rowFBinding.outerLayout;
        ViewClicks.bindClick(outerLayout5, new ClickListener(this,5));
        GlassesSettingsBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwitchRowBinding rowEBinding = binding13.rowE;
        ((TextView) rowEBinding.titleText).setText(getString(R.string.settings_rowe_text));
        boolean batteryPercentageSwitch_2 = store.getBatteryPercentageSwitch_2();
        SwitchCompat switchWidget2 = (SwitchCompat) rowEBinding.switchWidget;
        switchWidget2.setChecked(batteryPercentageSwitch_2);
        // The battery switch in row E is handled through a click binding to a shared static
        // handler rather than a checked-change listener, and that handler is not given this
        // fragment.
        ViewClicks.bindClick(switchWidget2, BatterySwitchClickHandler.batterySwitchHandler);
    }
}
