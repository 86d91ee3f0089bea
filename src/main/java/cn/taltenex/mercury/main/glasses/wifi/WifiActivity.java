/*
 * Hosts GlassesWifiFragment in the mars_settings_activity layout and starts a
 * WifiLifecycleCollector for this activity. Its WifiSetupViewModel is built lazily from
 * ActivityStoreProvider variants, in the same producer order as in GlobalWifiActivity.
 */
package cn.taltenex.mercury.main.glasses.wifi;

import androidx.lifecycle.ViewModelLazy;

import wifi.ui.ActivityStoreProvider;
import wifi.ui.GlassesWifiFragment;
import wifi.ui.WifiLifecycleCollector;
import wifi.ui.WifiSetupViewModel;

import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.lifecycle.f0_2;

import kotlin.jvm.internal.Reflection;

import app.dialog4.BaseActivity;

import app.misc.WindowUtils;
import cn.taltenex.mercury.R;

import ye.A_2;

public final class WifiActivity extends BaseActivity {

    public final ViewModelLazy viewModel;
    public NetworkInfo.State wifiState;

    public WifiActivity() {
        ActivityStoreProvider factoryProducer = new ActivityStoreProvider(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(WifiSetupViewModel.class),
                new ActivityStoreProvider(this, 1),
                factoryProducer,
                new ActivityStoreProvider(this, 2)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setWindowFlag(this, false);
        // The layout must contain R.id.container, because the fragment below is placed into that
        // view.
        this.setContentView(R.layout.mars_settings_activity);

        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        a_2 it = new a_2(supportFragmentManager);
        it.e(R.id.container, new GlassesWifiFragment(), null);
        it.i(true, true);
        // WifiLifecycleCollector receives this activity and is started only after the fragment has
        // been added, at the end of every onCreate.
        A_2.w(f0_2.i(this), null, null, new WifiLifecycleCollector(this, null), 3);
    }
}
