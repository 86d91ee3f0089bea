/*
 * Shows the Wi-Fi setup screen as composed content over a WifiSetupViewModel and ties network
 * scanning to visibility. Scanning turns on in onStart and off in onStop, and onStop also pushes a
 * "stop" net-config payload onto the BLE response pipeline.
 */
package cn.taltenex.mercury.main.glasses.wifi;

import androidx.lifecycle.ViewModelLazy;

import F0.c_2;

import wifi.ui.ActivityViewModelLambda;
import wifi.ui.WifiScreenContent;
import wifi.ui.WifiSetupViewModel;

import android.os.Bundle;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.NetConfigResponse;

import g.p_2;

import kotlin.jvm.internal.Reflection;

import app.dialog4.BaseActivity;

public final class GlobalWifiActivity extends BaseActivity {
    /** Class constant its callers read before using the activity (as R8 left it); it carries no meaning. */
    public static final int DEFAULT_FLAG = 0;

    /**
     * The androidx ViewModelLazy takes the class, then the store, factory and extras producers. So
     * ActivityViewModelLambda variant 1 supplies the store, 0 the factory and 2 the extras, and
     * nothing is created until getViewModel is first called.
     */
    public final ViewModelLazy viewModel;

    public GlobalWifiActivity() {
        ActivityViewModelLambda factoryProducer = new ActivityViewModelLambda(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WifiSetupViewModel.class), new ActivityViewModelLambda(this, 1), factoryProducer, new ActivityViewModelLambda(this, 2));
    }

    public final WifiSetupViewModel getViewModel() {
        return (WifiSetupViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p_2.a(this);
        WifiScreenContent content = new WifiScreenContent(this, 1);
        h.c_2.a(this, new c_2(content, 494964580, true));
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.getViewModel().setScanEnabled(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Runs on every stop, including when the screen is only hidden. Coming back through
        // onStart turns scanning on again, but the stop payload has already been sent each time.
        this.getViewModel().setScanEnabled(false);
        BleResponsePipeline.INSTANCE.push(new NetConfigResponse(new Payload("stop", null, 2, null)));
    }
}
