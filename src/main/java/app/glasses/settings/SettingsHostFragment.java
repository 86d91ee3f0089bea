/*
 * A settings screen fragment that inflates a layout with a switch row, a content row and a title
 * view, binds a toolbar, and keeps a status text in step with the switch. onCreateView must run
 * first, because it sets binding and toolBarBinding, and every later method throws if either is
 * unset. onViewCreated then labels the content row and wires its click, seeds the switch from
 * ConnectivityStore's tethering flag, and attaches SettingsCheckListener mode 0, which calls
 * updateStatusText on each change. Last, it sets the toolbar title, the navigation action and the
 * initial status text. The view model is scoped to the host activity through
 * SettingsHostViewModelSource.
 */
package app.glasses.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import app.query.SwitchRowBinding;
import androidx.lifecycle.ViewModelLazy;
import app.common.ContentBinding;
import app.dispatch.LambdaDispatcher;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.relay.RelayController;

import com.google.android.material.appbar.MaterialToolbar;

import kt.jvm.ClassRef;
import kt.jvm.ClassRefs;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsHostFragment extends Hilt_SettingsHostFragment {
    /**
     * Set in onCreateView. Read through first (cast to SwitchRowBinding), second (cast to
     * ContentBinding) and third (cast to TextView).
     */
    public SwitchRowBinding binding;
    /**
     * Resolved on first use from the host activity's store, extras and factory. ShortcutsFragment
     * resolves SettingsViewModel the same way, so within one activity both get the same instance.
     */
    public final ViewModelLazy<SettingsViewModel> viewModelDelegate;
    public RelayController toolBarBinding;

    public SettingsHostFragment() {
        ClassRef classRef = ClassRefs.get(SettingsViewModel.class);
        SettingsHostViewModelSource storeProducer = new SettingsHostViewModelSource(this, 0);
        SettingsHostViewModelSource extrasProducer = new SettingsHostViewModelSource(this, 1);
        SettingsHostViewModelSource factoryProducer = new SettingsHostViewModelSource(this, 2);
        // ViewModelLazy takes the factory producer before the extras producer, so the argument
        // order differs from the order the producers are built in.
        this.viewModelDelegate = new ViewModelLazy(classRef, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Writes the settings_on string for true and settings_off for false into the outer binding's
     * third view. It throws if called before onCreateView has set binding.
     */
    public final void updateStatusText(boolean z) {
        if (z) {
            SwitchRowBinding binding = this.binding;
            if (binding != null) {
                String tetheringOnString = getString(R.string.settings_on);
                ((TextView) binding.third).setText(tetheringOnString);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            SwitchRowBinding binding = this.binding;
            if (binding != null) {
                String tetheringOffString = getString(R.string.settings_off);
                ((TextView) binding.third).setText(tetheringOffString);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ConstraintLayout constraintLayout;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent and not attached. The fragment framework attaches the root
        // returned below.
        View view = layoutInflater.inflate(R.layout.settings_host_fragment, (ViewGroup) null, false);
        // wifiRowId always holds the id currently being looked up. If a lookup fails, the
        // exception below names that view; for example, a missing tvSettingTitle leaves it at
        // R.id.tvSettingTitle.
        int wifiRowId = R.id.wifiRow;
        View wifiRowView = ViewFinder.findView(R.id.wifiRow, view);
        if (wifiRowView != null) {
            SwitchRowBinding switchRow = SwitchRowBinding.bind(wifiRowView);
            wifiRowId = R.id.wlan_row;
            View wlanRowView = ViewFinder.findView(R.id.wlan_row, view);
            if (wlanRowView != null) {
                ContentBinding contentRow = ContentBinding.bind(wlanRowView);
                wifiRowId = R.id.tvSettingTitle;
                TextView tvTitleTextView = (TextView) ViewFinder.findView(R.id.tvSettingTitle, view);
                if (tvTitleTextView != null) {
                    this.binding = new SwitchRowBinding((ConstraintLayout) view, switchRow, contentRow, tvTitleTextView, 15);
                    this.toolBarBinding = RelayController.bindToolbar((ConstraintLayout) view);
                    SwitchRowBinding binding = this.binding;
                    if (binding != null) {
                        constraintLayout = (ConstraintLayout) binding.root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        return constraintLayout;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }

        // Reached only when one of the three lookups returned null. The NullPointerException
        // carries the resource name of the first missing view.
        String missingViewMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(wifiRowId));
        throw new NullPointerException(missingViewMessage);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        {
            SwitchRowBinding binding = this.binding;
            if (binding != null) {
                ContentBinding content = (ContentBinding) binding.second;

                String hotspotText = getString(R.string.settings_google_cast);
                TextView titleView = (TextView) content.title;
                titleView.setText(hotspotText);
                TextView summaryTextView = (TextView) content.summary;
                // GONE removes the summary from layout entirely, so the title row collapses to a
                // single line rather than leaving a blank gap.
                summaryTextView.setVisibility(View.GONE);
                ConstraintLayout rowContainerLayout = (ConstraintLayout) content.container;
                // A click anywhere on the row's container runs a LambdaDispatcher with kind 12.
                ViewClicks.setOnClick(rowContainerLayout, new LambdaDispatcher(this, 12));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        {
            SwitchRowBinding binding = this.binding;
            if (binding != null) {
                SwitchRowBinding wifiSwitchBinding = (SwitchRowBinding) binding.first;
                String wlanSettingsTitle = getString(R.string.settings_wlan_settings);
                ((TextView) wifiSwitchBinding.third).setText(wlanSettingsTitle);
                // The switch is seeded from the stored tethering flag before any listener is
                // attached. This setChecked therefore does not trigger updateStatusText.
                boolean wlanEnabled = ConnectivityStore.INSTANCE.getTethering_2();
                SwitchCompat switchCompat = (SwitchCompat) wifiSwitchBinding.second;
                switchCompat.setChecked(wlanEnabled);
                // From here on, each checked change calls updateStatusText through mode 0.
                switchCompat.setOnCheckedChangeListener(new SettingsCheckListener(this, 0));
                // The same switch also gets a click listener. A tap both toggles the switch,
                // firing the checked-change listener, and delivers the click.
                switchCompat.setOnClickListener(new SwitchCheckClickListener(this, 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        RelayController toolBarBindingObj = this.toolBarBinding;
        if (toolBarBindingObj != null) {
            String settingsAbility = getString(R.string.settings_ability);
            ((MaterialToolbar) toolBarBindingObj.toolbar).setTitle(settingsAbility);
            RelayController toolBarBindingObj2 = this.toolBarBinding;
            if (toolBarBindingObj2 != null) {
                // Mode 1 of the same click listener class handles the toolbar's navigation button.
                SwitchCheckClickListener switchCheckClickListener = new SwitchCheckClickListener(this, 1);
                ((MaterialToolbar) toolBarBindingObj2.toolbar).setNavigationOnClickListener(switchCheckClickListener);
                SwitchRowBinding binding = this.binding;
                if (binding != null) {
                    SwitchRowBinding wlanSwitchBinding = (SwitchRowBinding) binding.first;
                    SwitchCompat switchCompat = (SwitchCompat) wlanSwitchBinding.second;
                    boolean isChecked = switchCompat.isChecked();
                    // The checked-change listener did not run for the initial value, so the status
                    // text is filled in here from the switch's current state.
                    updateStatusText(isChecked);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
    }
}
