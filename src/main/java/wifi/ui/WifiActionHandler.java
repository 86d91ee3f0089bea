/*
 * One Function1 serves three callbacks of the Wi-Fi fragment, chosen by action. Action 0 takes a
 * View click and restarts the view model's scan job with the switch's checked state. Action 1
 * takes a picked network and either connects at once or opens the password screen. Any other
 * action forwards an info click to onItemInfoClicked; every branch returns Unit.
 */
package wifi.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.MyWifiInfo;

import duration.Durations;
import duration.TimeUnitKind;

import kotlinx.coroutines.flow.Flow;
import app.device.flow.FlowBuilders;
import app.device.flow.FlowCatchOperator;
import app.device.flow.FlowSource;
import app.glasses.MappedFlow;
import app.device.flow.MutableStateFlow2;
import flow.OnEachFlow;
import flow.TimedFlow;

import app.misc2.DurationFactory;
import cn.taltenex.mercury.R;

import transform.FlowAdapter;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class WifiActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Fixed at construction, it selects the branch in invoke and so also the argument type: a View
     * for 0, a MyWifiInfo otherwise.
     */
    public final int action;

    public final GlassesWifiFragment fragment;

    public WifiActionHandler(GlassesWifiFragment glassesWifiFragment, int action) {
        super(1);
        this.action = action;
        this.fragment = glassesWifiFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        GlassesWifiFragment glassesWifiFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter((View) argument, "it");
                WifiSetupViewModel viewModel = glassesWifiFragment.getViewModel();
                app.content.ContentBinding binding = glassesWifiFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean isChecked = ((SwitchCompat) binding.switchBinding.switchView).isChecked();
                coroutine.core.CoroutineJob scanJob = viewModel.scanJob;
                // Any earlier job is cancelled before a new one is stored, so repeated clicks
                // leave only the newest chain in scanJob; null means no job was started yet.
                if (scanJob != null) {
                    scanJob.cancel(null);
                }
                // Restart the scan job: observe the BLE pipeline and give up after 5 seconds.
                Flow requests = BleRequestPipeline.INSTANCE.observe();
                FlowSource requestSource = new FlowSource(requests, 8);
                MappedFlow mappedFlow = new MappedFlow(requestSource, 11);
                WifiToggleHandler toggleHandler = new WifiToggleHandler(viewModel, isChecked, null);
                OnEachFlow onEachFlow = new OnEachFlow(mappedFlow, toggleHandler);
                Flow adaptedFlow = FlowBuilders.wrap(new FlowAdapter(onEachFlow, 3));
                FlowSource adaptedSource = new FlowSource(adaptedFlow, 0);
                int durationDefault = Durations.DEFAULT;
                TimedFlow timedFlow = FlowBuilders.timeout(adaptedSource, DurationFactory.of(5, TimeUnitKind.SECONDS));
                SuspendActionCoroutine errorHandler = new SuspendActionCoroutine(viewModel, null, 0);
                // The timed flow is wrapped with FlowCatchOperator and a SuspendActionCoroutine
                // for this view model, then launched in a scope taken from the view model; the
                // returned job is kept so the next click can cancel it.
                viewModel.scanJob = FlowBuilders.launchIn(new FlowCatchOperator(timedFlow, errorHandler), androidx.lifecycle.f0_2.k(viewModel));
                return unit;
            case 1:
                MyWifiInfo wifiInfo = (MyWifiInfo) argument;
                Intrinsics.checkNotNullParameter(wifiInfo, "wifiInfo");
                glassesWifiFragment.getClass();
                Timber.d("onSelected() --> " + wifiInfo);
                // Example: a saved secured network, or any open one, connects with a null
                // password; only an unsaved network that needs a password goes to the password
                // screen.
                if (wifiInfo.getSaved() || !wifiInfo.needsPassword()) {
                    glassesWifiFragment.getViewModel().connectWifi(wifiInfo, null);
                } else {
                    // The network goes into selectedWifi before the password fragment is created,
                    // so the view model already holds it when that screen exists.
                    MutableStateFlow2 selectedWifi = glassesWifiFragment.getViewModel().selectedWifi;
                    selectedWifi.updateState(null, wifiInfo);
                    FragmentManager parentFragmentManager = glassesWifiFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    // The new WifiPasswordFragment and R.id.container are handed to a transaction
                    // built on the parent fragment manager.
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                    transaction.e(R.id.container, new WifiPasswordFragment(), null);
                    transaction.p = true;
                    transaction.c(null);
                    transaction.h();
                }
                return unit;
            default:
                MyWifiInfo clickedWifiInfo = (MyWifiInfo) argument;
                Intrinsics.checkNotNullParameter(clickedWifiInfo, "wifiInfo");
                // The info path neither connects nor touches selectedWifi; it only forwards the
                // network.
                GlassesWifiFragment.onItemInfoClicked(glassesWifiFragment, clickedWifiInfo);
                return unit;
        }
    }
}
