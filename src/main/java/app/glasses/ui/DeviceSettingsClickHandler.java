package app.glasses.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;

/**
 * Clicks of the device settings page: kind 0 is the whisper mode switch (on is mode 1, off mode
 * 0), kind 1 the toolbar's back button.
 */
public final class DeviceSettingsClickHandler implements View.OnClickListener {
    public final DeviceSettingsFragment fragment;
    public final int kind;

    public DeviceSettingsClickHandler(DeviceSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            GeneralStatusRepository.INSTANCE.toggleWhisperMode(((SwitchCompat) view).isChecked() ? 1 : 0);
        } else {
            this.fragment.requireActivity().onBackPressed();
        }
    }
}
