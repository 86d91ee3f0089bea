package app.ble;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.R;
import app.dialog4.BaseFragment;
import app.relay.RelayController;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Page SettingsDetailFragment opens from its BLE switch row, in place of itself and on the back
 * stack. Its callers only create it, so it shows the row's title and goes back.
 */
public final class BleSwitchFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.include_title_toolbar, container, false);
        MaterialToolbar toolbar = (MaterialToolbar) RelayController.bindToolbar(root).store;
        toolbar.setTitle(R.string.bleSwitch);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        return root;
    }
}
