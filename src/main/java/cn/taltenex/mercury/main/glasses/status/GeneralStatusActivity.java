/*
 * Hosts one glasses settings page chosen by the launching intent's "type" extra, and asks for
 * notification-listener permission when an NlPermissionEvent arrives on the EventBus.
 * createFragment maps the extra to a fragment and consults the current device only for "volume".
 * The activity is subscribed to the bus only between onResume and onPause, so requests posted
 * while it is paused are not handled here. Each handled event launches the result launcher
 * registered in the constructor.
 */
package cn.taltenex.mercury.main.glasses.status;

import callbacks.NlPermissionCallback;

import app.glasses.ui.BrightnessFragment;
import app.glasses.ui.DeviceSettingsFragment;
import app.glasses.ui.GeneratedActivityBase;
import app.glasses.ui.GlassesRingPageFragment;
import app.glasses.ui.GlassesVoiceFragment;
import glassesui.NlPermissionContract;
import app.glasses.ui.NotificationFragment;
import app.glasses.ui.VoiceGuideFragment;

import android.os.BaseBundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import events.NlPermissionEvent;
import app.dialog4.BaseFragment;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import zf.d_2;

public final class GeneralStatusActivity extends GeneratedActivityBase {

    public DeviceManager deviceManager;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the activity reaches STARTED; registering later, for example from the event handler, would
     * throw IllegalStateException.
     */
    public final ActivityResultLauncher<String> nlPermissionLauncher;

    public GeneralStatusActivity() {
        this.nlPermissionLauncher = this.registerForActivityResult(
                new NlPermissionContract(0),
                new NlPermissionCallback(5)
        );
    }

    /**
     * Returns null when the intent has no extras, has no "type", or has a type outside the five
     * handled cases.
     */
    @Override
    public final Fragment createFragment() {
        BaseBundle extras = this.getIntent().getExtras();
        String type = null;
        if (extras != null) {
            type = extras.getString("type");
        }

        BaseFragment fragment = null;
        if (type != null) {
            switch (type) {
                case "ring":
                    fragment = new GlassesRingPageFragment();
                    break;
                case "brightness":
                    fragment = new BrightnessFragment();
                    break;
                case "notification":
                    fragment = new NotificationFragment();
                    break;
                case "whisper":
                    fragment = new DeviceSettingsFragment();
                    break;
                case "volume":
                    // deviceManager must be set before a "volume" page is built, otherwise this
                    // line throws NullPointerException. getValue() is null when no device is
                    // current, and that leaves deviceType null.
                    Device device = this.deviceManager.getCurrentDevice().getValue();
                    Object deviceType = null;
                    if (device != null) {
                        deviceType = device.getType();
                    }

                    // Mars glasses get their own volume page, everything else (or no device) the generic one
                    fragment = Intrinsics.areEqual(deviceType, Device.Type.Mars.INSTANCE) ? new GlassesVoiceFragment() : new VoiceGuideFragment();
                    break;
                default:
                    break;
            }
        }

        return fragment;
    }

    @Override
    public final void onPause() {
        // Unregisters before super.onPause so events stop as soon as the activity leaves the
        // foreground. Pairing this with the register in onResume keeps the activity registered at
        // most once, since EventBus rejects a second register of the same subscriber.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so the
     * launcher is used from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRequestNLPermission(@NotNull NlPermissionEvent requestNLPermission) {
        d_2.a.a("onRequestNLPermission()");
        this.nlPermissionLauncher.launch("");
    }

}
