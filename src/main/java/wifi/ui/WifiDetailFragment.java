/*
 * Shows one network from WifiSetupViewModel: the toolbar title carries its SSID, and the single
 * button reads as connect-saved or join depending on whether the network is saved. The view model
 * is resolved through k0_2 from FragmentViewModelLambda producers, which read the store, extras
 * and factory of the host activity rather than of this fragment. onCreateView binds the button and
 * the toolbar first. onViewCreated then requires a non-null selectedWifi and throws if none is
 * set.
 */
package wifi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import A.k0_2;

import app.dialog4.BaseFragment;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.relay.ButtonBinding;
import app.relay.RelayController;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class WifiDetailFragment extends BaseFragment {

    /**
     * Set in onCreateView only when the button is found; otherwise the view is rejected with a
     * NullPointerException naming the button's ID.
     */
    public ButtonBinding binding;
    public RelayController toolBarBinding;
    public final k0_2 viewModel$delegate;

    public WifiDetailFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WifiSetupViewModel.class);

        Function0 ownerProducer = new FragmentViewModelLambda(this, 0);
        Function0 extrasProducer = new FragmentViewModelLambda(this, 1);
        Function0 factoryProducer = new FragmentViewModelLambda(this, 2);
        // As in GlassesWifiFragment, k0_2 receives the factory producer before the extras
        // producer.
        this.viewModel$delegate = new k0_2(viewModelClass, ownerProducer, factoryProducer, extrasProducer);
    }

    public final WifiSetupViewModel getViewModel() {
        return (WifiSetupViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.wifi_detail_fragment, container, false);

        // The button is the only required view, so its ID is the only one a failure can report.
        AppCompatButton button = (AppCompatButton) ViewFinder.find(R.id.wifi_detail_fragment_view, inflate);

        if (button != null) {
            ConstraintLayout layout = (ConstraintLayout) inflate;
            this.binding = new ButtonBinding(layout, button, 19);
            // The toolbar is bound from the same root layout as the button binding.
            this.toolBarBinding = RelayController.bindToolbar(layout);
            ConstraintLayout root = (ConstraintLayout) this.binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.wifi_detail_fragment_view)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        RelayController toolBar = this.toolBarBinding;

        if (toolBar != null) {
            // checkNotNull throws if no network is selected, so this fragment works only once a
            // selection has been stored.
            MyWifiInfo selectedWifi = (MyWifiInfo) this.getViewModel().selectedWifi.getValue();
            Intrinsics.checkNotNull(selectedWifi);

            String ssid = selectedWifi.getSsid();

            // The SSID is passed as the format argument of wifi_detail_title.
            String title = this.getString(R.string.wifi_detail_title, new Object[]{ssid});
            ((MaterialToolbar) toolBar.store).setTitle(title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }

        RelayController controller = this.toolBarBinding;

        if (controller != null) {
            MaterialToolbar toolbar = (MaterialToolbar) controller.store;

            // Clicks on the whole toolbar view go to WifiActionClick kind 0; the button uses kind
            // 1.
            WifiActionClick clickAction = new WifiActionClick(this, 0);
            ViewClicks.setOnClick(toolbar, clickAction);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }

        ButtonBinding binding = this.binding;

        if (binding != null) {
            ButtonBinding buttonViews = binding;

            AppCompatButton button = buttonViews.button;

            WifiActionClick addClickAction = new WifiActionClick(this, 1);
            ViewClicks.setOnClick(button, addClickAction);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ButtonBinding buttonBinding = this.binding;

        if (buttonBinding != null) {
            ButtonBinding viewsToUpdate = buttonBinding;

            // selectedWifi is read and checked again here rather than reused from the title step.
            MyWifiInfo selectedWifi = (MyWifiInfo) this.getViewModel().selectedWifi.getValue();
            Intrinsics.checkNotNull(selectedWifi);

            String label;
            // Example: a saved network shows wifi_connect_saved, and any other network shows
            // wifi_join.
            if (selectedWifi.getSaved()) {
                label = this.getString(R.string.wifi_connect_saved);
            } else {
                label = this.getString(R.string.wifi_join);
            }

            viewsToUpdate.button.setText(label);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
