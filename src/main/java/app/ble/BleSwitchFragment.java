package app.ble;

import app.dialog4.BaseFragment;

/**
 * Page SettingsDetailFragment opens from its BLE switch row, in place of itself and on the back
 * stack. Its callers only create it.
 */
public final class BleSwitchFragment extends BaseFragment {
}
