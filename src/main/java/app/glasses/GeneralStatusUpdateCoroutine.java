/*
 * Coroutine step that takes one GeneralStatus from the glasses and redraws the X2 glasses screen
 * from it: the Wi-Fi and ring shortcuts, the ring image, the battery digits and progress ring, the
 * charging icon, the volume mode label and the voice-mode control. create stores the incoming
 * status in the status field and invokeSuspend reads it back, so create must run first. Besides
 * the view binding, it writes fragment fields (firstResume, wearingState, currentMode,
 * lastSeekMode, firstShow, title) that the click handlers read later. For each saved device that
 * matches this status's Bluetooth address and the settings sn and has an empty cu, it starts a
 * save of that device with the current cu.
 */
package app.glasses;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.connectivity.RingInfoRequest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.glasses.GlassesViewModel;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.mars.view.CircleGlassesProgressBar;
import cn.taltenex.mercury.widget.ShortcutLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ClickHandler;
import app.misc.ViewClicks;
import app.views.BatteryLevelBinding;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Applies a general status update from the glasses to the X2 glasses screen.
 */
public final class GeneralStatusUpdateCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set only by create; holds the GeneralStatus being applied, typed as Object.
     */
    public Object status;
    public final X2GlassesFragment fragment;

    public GeneralStatusUpdateCoroutine(X2GlassesFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        GeneralStatusUpdateCoroutine coroutine = new GeneralStatusUpdateCoroutine(fragment, continuation);
        coroutine.status = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The cast to GeneralStatus makes invoke throw ClassCastException for any other first
        // argument.
        GeneralStatusUpdateCoroutine coroutine = (GeneralStatusUpdateCoroutine) create(
                (GeneralStatusRequest.GeneralStatus) o1, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        GeneralStatusRequest.GeneralStatus status = (GeneralStatusRequest.GeneralStatus) this.status;
        X2GlassesFragment fragment = this.fragment;
        zf.b_2 logger = zf.d_2.a;
        String message = "onGeneralStatusUpdate() --> " + status;
        int index = 0;
        logger.a(message);
        ((CircularProgressIndicator) fragment.binding.progressBarBattery).setVisibility(View.GONE);
        // firstResume becomes true only when getDeepSuspend returns exactly 1; below, that decides
        // whether the Wi-Fi shortcut stays checkable.
        fragment.firstResume = status.getDeepSuspend() == 1;
        boolean wifiEnabled = status.getWifiEnabled();
        ShortcutLayout layoutWifi = (ShortcutLayout) fragment.binding.layoutWifi;
        layoutWifi.setChecked(wifiEnabled);
        // The subtitle follows the checked state just set. When it is on, the SSID is shown if it
        // is non-null and we.g_2.y returns false for it; otherwise the generic on text is shown.
        // When it is off, the off text is shown.
        if (layoutWifi.isChecked()) {
            MyWifiInfo wifiInfo = status.getWifiInfo();
            String ssid;
            if (wifiInfo != null) {
                ssid = wifiInfo.getSsid();
            } else {
                ssid = null;
            }
            if (ssid != null && !we.g_2.y(ssid)) {
                MyWifiInfo currentWifiInfo = status.getWifiInfo();
                layoutWifi.setSubtitle(currentWifiInfo.getSsid());
            } else {
                String string = fragment.getString(R.string.status_on);
                layoutWifi.setSubtitle(string);
            }
        } else {
            String string = fragment.getString(R.string.status_off);
            layoutWifi.setSubtitle(string);
        }
        // Ring state comes from the repository's current value, not from the incoming status, so
        // it reflects whatever GeneralStatusRepository holds at this moment.
        GeneralStatusRepository repository = GeneralStatusRepository.INSTANCE;
        GeneralStatusRequest.GeneralStatus current = repository.getGeneralStatus()
                .getValue();
        RingInfoRequest.RingInfo ringInfo;
        boolean ringConnected;
        // A null status, missing ring info or any connect status other than 0 counts as not
        // connected.
        if (current != null && (ringInfo = current.getRingInfo()) != null && ringInfo.getConnectStatus() == 0) {
            ringConnected = true;
        } else {
            ringConnected = false;
        }
        ShortcutLayout layoutMyRing = (ShortcutLayout) fragment.binding.layoutMyRing;
        layoutMyRing.setChecked(ringConnected);
        String subtitle;
        if (layoutMyRing.isChecked()) {
            GeneralStatusRequest.GeneralStatus latest = repository.getGeneralStatus()
                    .getValue();
            RingInfoRequest.RingInfo latestRingInfo;
            Object ringBattery;
            // Falls back to 0 when the repository has no value or no ring info; otherwise the
            // battery is passed as its decimal string, so 85 becomes "85" for the ring_battery
            // format.
            if (latest == null || (latestRingInfo = latest.getRingInfo()) == null
                    || (ringBattery = Integer.valueOf(latestRingInfo.getBattery()).toString()) == null) {
                ringBattery = 0;
            }
            subtitle = fragment.getString(R.string.ring_battery, ringBattery);
        } else {
            subtitle = fragment.getString(R.string.ring_not_connected);
        }
        layoutMyRing.setSubtitle(subtitle);
        GeneralStatusRequest.GeneralStatus noticeStatus = repository
                .getGeneralStatus().getValue();
        // The alternate ring image is used only when the repository's current status has getNotice
        // set.
        int ringImage = noticeStatus != null && noticeStatus.getNotice() ? R.mipmap.general_status_update_coroutine_ring_image : R.mipmap.ring_image;
        ((ImageView) fragment.binding.imgRing).setImageResource(ringImage);
        int wearingState = fragment.wearingState = status.getDeviceWearingState();
        // The Wi-Fi shortcut is checkable unless firstResume is set, and in that case only wearing
        // state 1 keeps it checkable. For example, firstResume true with wearing state 0 blocks
        // toggling.
        boolean checkable = !fragment.firstResume || wearingState == 1;
        ((ShortcutLayout) fragment.binding.layoutWifi).setCheckable(checkable);
        int battery = status.getBattery();
        // Three digit slots, enough to show values from 0 to 999.
        ImageView[] views = new ImageView[3];
        views[0] = (ImageView) fragment.binding.viewBatteryLevel.imgLevel1;
        views[1] = (ImageView) fragment.binding.viewBatteryLevel.imgLevel2;
        views[2] = (ImageView) fragment.binding.viewBatteryLevel.imgLevel3;
        List list = ae.o.g(views);
        // A negative battery value leaves the digit images as they were, but it is still used for
        // the color and progress below.
        if (battery >= 0) {
            // One image per decimal digit of the battery level.
            String batteryText = String.valueOf(battery);
            ArrayList<Integer> digits = new ArrayList<>(batteryText.length());
            for (int i = 0; i < batteryText.length(); i++) {
                // Each character is parsed on its own, so 57 becomes the list [5, 7].
                digits.add(Integer.valueOf(Integer.parseInt(String.valueOf(batteryText.charAt(i)))));
            }
            // All slots are hidden first so a shorter value leaves no stale digit; for example,
            // going from 100 to 57 hides the third slot.
            for (ImageView view : (List<ImageView>) list) {
                view.setVisibility(View.GONE);
            }
            int size = digits.size();
            for (int i = 0; i < size; i++) {
                // Looks up mipmap ic_battery_<digit> by name in the activity's package. A value
                // with more than three digits would make list.get throw IndexOutOfBoundsException.
                int identifier = fragment.getResources()
                        .getIdentifier("ic_battery_" + digits.get(i), "mipmap",
                        fragment.requireActivity().getPackageName());
                ((ImageView) list.get(i)).setImageResource(identifier);
                ((ImageView) list.get(i)).setVisibility(View.VISIBLE);
            }
        }
        // Below 30 the ring uses the alternate color; 30 and above use the normal one.
        if (battery < 30) {
            ((CircleGlassesProgressBar) fragment.binding.circleProgressBar).setProgressColor(R.color.general_status_update_coroutine_color_2);
        } else {
            ((CircleGlassesProgressBar) fragment.binding.circleProgressBar).setProgressColor(R.color.general_status_update_coroutine_color);
        }
        ((CircleGlassesProgressBar) fragment.binding.circleProgressBar).setProgress(battery);
        // While charging, the charge icon replaces the digit row; otherwise the digit row is shown
        // again.
        if (status.isCharging()) {
            ((ImageView) fragment.binding.imgCharge).setVisibility(View.VISIBLE);
            ((LinearLayout) fragment.binding.viewBatteryLevel.layoutPower).setVisibility(View.GONE);
        } else {
            ((ImageView) fragment.binding.imgCharge).setVisibility(View.GONE);
            ((LinearLayout) fragment.binding.viewBatteryLevel.layoutPower).setVisibility(View.VISIBLE);
        }
        // currentMode holds the volume type, which getModeTitle turns into the label text.
        fragment.currentMode = status.getVolumeType();
        String modeTitle = fragment.getModeTitle(fragment.currentMode);
        ((TextView) fragment.binding.tvMode).setText(modeTitle);
        // The mode listener is replaced on every status update with a new ClickHandler using index
        // 4.
        ClickHandler modeClickListener = new ClickHandler(fragment, 4);
        ((TextView) fragment.binding.tvMode).setOnClickListener(modeClickListener);
        int voiceMode = status.getVoiceMode();
        View voiceModeLayout = (ConstraintLayout) fragment.binding.cslVoiceMode;
        // A voice mode of -1 disables the layout and resets lastSeekMode to 0, so
        // WhisperModeIncrementClick counts up from 0. Any other value enables it and seeds
        // lastSeekMode for VoiceModeClickListener's cycling.
        if (voiceMode == -1) {
            voiceModeLayout.setEnabled(false);
            voiceModeLayout.setClickable(false);
            fragment.lastSeekMode = 0;
            ViewClicks.setOnSingleClick(voiceModeLayout, new WhisperModeIncrementClick(fragment));
        } else {
            voiceModeLayout.setEnabled(true);
            voiceModeLayout.setClickable(true);
            fragment.lastSeekMode = status.getVoiceMode();
            ViewClicks.setOnSingleClick(voiceModeLayout, new VoiceModeClickListener(fragment));
        }
        int currentVoiceMode = status.getVoiceMode();
        // Setting firstShow re-arms VoiceModeClickListener, which ignores clicks while it is
        // false; the spinner that listener showed is hidden and the voice icon shown again.
        fragment.firstShow = true;
        ((ImageView) fragment.binding.imgVoice).setVisibility(View.VISIBLE);
        ((ProgressBar) fragment.binding.progressBar).setVisibility(View.GONE);
        // Only modes 0, 1 and 2 set an icon and label; any other value keeps the previous ones.
        if (currentVoiceMode != 0) {
            if (currentVoiceMode != 1) {
                if (currentVoiceMode == 2) {
                    ((ImageView) fragment.binding.imgVoice).setImageResource(R.mipmap.image_six);
                    String voiceModeText = fragment.getString(R.string.voice_mode_translate);
                    ((TextView) fragment.binding.tvVoiceMode).setText(voiceModeText);
                }
            } else {
                ((ImageView) fragment.binding.imgVoice).setImageResource(R.mipmap.general_status_update_coroutine_img_voice);
                String voiceModeText = fragment.getString(R.string.voice_mode_voice_control);
                ((TextView) fragment.binding.tvVoiceMode).setText(voiceModeText);
            }
        } else {
            ((ImageView) fragment.binding.imgVoice).setImageResource(R.mipmap.img_voice);
            String voiceModeText = fragment.getString(R.string.voice_mode_normal);
            ((TextView) fragment.binding.tvVoiceMode).setText(voiceModeText);
        }
        GeneralSettingsRepository settingsRepository = GeneralSettingsRepository.INSTANCE;
        // Reads the settings repository's current value directly; title is the cu later copied
        // into matching devices.
        fragment.title = settingsRepository.getGeneralSettings().getValue()
                .getCu();
        String sn = settingsRepository.getGeneralSettings().getValue().getSn();
        // A device matches only with the same Bluetooth address, the same sn and an empty cu, so a
        // device already saved with a cu is not rewritten on later updates.
        String bluetoothAddress = status.getBluetoothAddress();
        // Stores the current cu on the matching saved device that has none yet.
        for (Object item : (Iterable) fragment.getViewModel().devices.getValue()) {
            int nextIndex = index + 1;
            // The index counter is only checked here for going negative and is not otherwise used.
            if (index < 0) {
                ae.o.k();
                throw null;
            }
            Device device = (Device) item;
            if (Intrinsics.areEqual(bluetoothAddress, device.getAddress()) && Intrinsics.areEqual(sn, device.getSn())
                    && Intrinsics.areEqual(device.getCu(), "")) {
                GlassesViewModel model = fragment.getViewModel();
                String address = device.getAddress();
                String name = device.getName();
                String deviceSn = device.getSn();
                String cu = fragment.title;
                Device.Type type = device.getType();
                Boolean confirmed = device.isConfirmed();
                long createdAt = device.getCreatedAt();
                long modifiedAt = device.getModifiedAt();
                int bleRole = device.getBleRole();
                // Copies the device with every field kept except cu, which is set to title.
                Device updatedDevice = new Device(address, deviceSn, name, type, cu, confirmed, createdAt, modifiedAt,
                        bleRole);
                // Each match gets its own SaveDeviceCoroutine for the model and the updated
                // device, passed to ye.A_2.w together with androidx.lifecycle.f0_2.k(model).
                ye.A_2.w(androidx.lifecycle.f0_2.k(model), null, null,
                        new SaveDeviceCoroutine(model, updatedDevice, null), 3);
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
