/*
 * Applies each general status report from the glasses to the settings screen: the Wi-Fi shortcut,
 * the battery digits and progress bar, the charging image, the volume mode label, the voice mode
 * panel and the container radio group. Along the way it writes state fields on the fragment, such
 * as scrollListening, stepSize, recordMode, previousMode, showTips and lastMessage. It looks for a
 * saved device whose address and serial number match the report and the stored general settings,
 * and whose cu is empty. For each such device it launches a save, on the view model scope, of a
 * copy that carries the settings' cu. As with the connection updater, create stores the emitted
 * status and invokeSuspend consumes it once.
 */
package app.glasses;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.glasses.GlassesViewModel;
import cn.taltenex.mercury.widget.ShortcutLayout;

import java.util.ArrayList;
import java.util.List;

import app.collections.CollectionUtils2;
import app.coroutines.CoroutineLauncher;
import app.dispatch.ClickHandler;
import app.glasses.layout.SettingsBinding;
import timber.log.Timber;
import app.misc.ViewClicks;
import app.strings.StringBuilderHelper;
import app.text.StringExtensions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GlassesStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GlassesFragment fragment;

    public GlassesStatusUpdater(GlassesFragment glassesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesFragment;
    }

    /**
     * Holds the emitted value, set by create and cast to GeneralStatus in invokeSuspend.
     */
    public Object status;

    @Override
    public final Continuation create(final Object object, final Continuation continuation) {
        GlassesStatusUpdater GlassesStatusUpdater2;
        GlassesStatusUpdater2 = new GlassesStatusUpdater(this.fragment, continuation);
        GlassesStatusUpdater2.status = object;
        return GlassesStatusUpdater2;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        return ((GlassesStatusUpdater) create((GeneralStatusRequest.GeneralStatus) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        final Object status = this.status;
        final GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) status;
        final GlassesFragment fragment = this.fragment;
        Timber.d("onGeneralStatusUpdate() --> " + generalStatus);

        // The arrival of any status ends the loading state.
        fragment.binding.spinner.setVisibility(View.GONE);
        // scrollListening is true only when deepSuspend equals 1; any other value clears it.
        fragment.scrollListening = generalStatus.getDeepSuspend() == 1;

        final ShortcutLayout shortcutLayout = fragment.binding.shortcutPanel;
        shortcutLayout.setChecked(generalStatus.getWifiEnabled());

        if (shortcutLayout.isChecked()) {
            // Reads the SSID only when wifi info is present; a missing or blank SSID falls back to
            // the generic "on" text.
            final String ssid = generalStatus.getWifiInfo() != null ? generalStatus.getWifiInfo().getSsid() : null;
            if (ssid != null && !StringExtensions.isBlank(ssid)) {
                shortcutLayout.setSubtitle(generalStatus.getWifiInfo().getSsid());
            } else {
                shortcutLayout.setSubtitle(
                        fragment.getString(R.string.status_on));
            }
        } else {
            shortcutLayout.setSubtitle(
                    fragment.getString(R.string.status_off));
        }
        fragment.stepSize = generalStatus.getDeviceWearingState();

        boolean b = true;
        // The shortcut is checkable unless scrollListening is set and the wearing state is not 1.
        // For example, deepSuspend 1 with wearing state 0 gives false, while deepSuspend 0 always
        // gives true.
        if (!fragment.scrollListening || fragment.stepSize == 1) {
            b = true;
        } else {
            b = false;
        }
        fragment.binding.shortcutPanel.setCheckable(b);

        int intValue = generalStatus.getBattery();
        // The three digit icons, in display order; digit i of the battery value goes to icon i.
        List<ImageView> batteryIcons = CollectionUtils2.listOf(new ImageView[]{
                (ImageView) fragment.binding.bindingState.batteryIconOne,
                (ImageView) fragment.binding.bindingState.batteryIconTwo,
                (ImageView) fragment.binding.bindingState.batteryIconThree
        });

        // A negative battery value skips the digit icons entirely, leaving them as they were.
        if (intValue >= 0) {
            String batteryStr = String.valueOf(intValue);
            // Splits the value into decimal digits: 85 gives [8, 5], and 100 gives [1, 0, 0].
            ArrayList batteryDigits = new ArrayList(batteryStr.length());

            for (int index = 0; index < batteryStr.length(); index++) {
                batteryDigits.add(Integer.parseInt(String.valueOf(batteryStr.charAt(index))));
            }

            // All icons are hidden first, so going from 100 to 99 does not leave a stale third
            // digit visible.
            for (ImageView icon : batteryIcons) {
                icon.setVisibility(View.GONE);
            }

            for (int digitIndex = 0; digitIndex < batteryDigits.size(); digitIndex++) {
                // getIdentifier resolves the mipmap by name at runtime, with the name built from
                // the digit and the ic_battery_ prefix; it returns 0 when no resource of that name
                // exists.
                int resourceId = fragment.getResources().getIdentifier(
                        StringBuilderHelper.withPrefix(batteryDigits.get(digitIndex), "ic_battery_"),
                        "mipmap",
                        fragment.requireActivity().getPackageName()
                );

                ImageView batteryIcon = batteryIcons.get(digitIndex);
                batteryIcon.setImageResource(resourceId);
                batteryIcon.setVisibility(View.VISIBLE);
            }
        }

        // Values under 30, negatives included, use the alternate progress color; 30 and above use
        // the default color.
        if (intValue < 30) {
            fragment.binding.progressBar.setProgressColor(R.color.general_status_update_coroutine_color_2);
        } else {
            fragment.binding.progressBar.setProgressColor(R.color.general_status_update_coroutine_color);
        }

        fragment.binding.progressBar.setProgress(intValue);

        // While charging, the charging image replaces the digits. Otherwise the battery percentage
        // switch chooses between the digit container and the plain status image.
        if (generalStatus.isCharging()) {
            fragment.binding.imageOne.setImageResource(R.mipmap.image_one);
            fragment.binding.imageOne.setVisibility(View.VISIBLE);
            ((LinearLayout) fragment.binding.bindingState.batteryContainer).setVisibility(View.GONE);
        } else {
            if (ConnectivityStore.INSTANCE.getBatteryPercentageSwitch().getValue()) {
                fragment.binding.imageOne.setImageResource(R.mipmap.glasses_status_updater_image_one);
                fragment.binding.imageOne.setVisibility(View.GONE);
                ((LinearLayout) fragment.binding.bindingState.batteryContainer).setVisibility(View.VISIBLE);
            } else {
                fragment.binding.imageOne.setImageResource(R.mipmap.glasses_status_updater_image_one);
                fragment.binding.imageOne.setVisibility(View.VISIBLE);
                ((LinearLayout) fragment.binding.bindingState.batteryContainer).setVisibility(View.GONE);
            }
        }

        // recordMode stores the volume type and feeds getModeTitle for the label text.
        fragment.recordMode = generalStatus.getVolumeType();
        final SettingsBinding binding = fragment.binding;
        final String modeTitle = fragment.getModeTitle(fragment.recordMode);
        binding.labelSix.setText(modeTitle);
        binding.labelSix.setOnClickListener(new ClickHandler(fragment, 3));

        final int voiceMode = generalStatus.getVoiceMode();

        // A voice mode of -1 disables the panel, resets previousMode to 0 and attaches the other
        // click handler. Any other value enables the panel and remembers the mode.
        if (voiceMode != -1) {
            binding.panelLayout.setEnabled(true);
            binding.panelLayout.setClickable(true);
            fragment.previousMode = generalStatus.getVoiceMode();
            ViewClicks.setOnClick(binding.panelLayout,
                    new WhisperToggleClickHandler(fragment));
        } else {
            final View view = binding.panelLayout;
            view.setEnabled(false);
            view.setClickable(false);
            fragment.previousMode = 0;
            ViewClicks.setOnClick(view,
                    new WhisperModeClickHandler(fragment));
        }

        String title = null;
        final int voiceModeCheck = generalStatus.getVoiceMode();

        // showTips is set to true on every status, and section four is hidden before the mode
        // switch.
        fragment.showTips = true;
        binding.imageSix.setVisibility(View.VISIBLE);
        binding.sectionFour.setVisibility(View.GONE);

        // Only voice modes 0, 1 and 2 change imageSix and labelThree; any other value, -1
        // included, keeps the previous icon and text, though imageSix is still made visible.
        switch (voiceModeCheck) {
            case 0: {
                binding.imageSix.setImageResource(R.mipmap.img_voice);
                title = fragment.getString(R.string.voice_mode_normal);
                binding.labelThree.setText(title);
                break;
            }
            case 1: {
                binding.imageSix.setImageResource(R.mipmap.general_status_update_coroutine_img_voice);
                title = fragment.getString(R.string.voice_mode_voice_control);
                binding.labelThree.setText(title);
                break;
            }
            case 2: {
                binding.imageSix.setImageResource(R.mipmap.image_six);
                title = fragment.getString(R.string.voice_mode_translate);
                binding.labelThree.setText(title);
                break;
            }
        }

        // lastMessage takes the settings' cu, while the local named cu holds the settings' serial
        // number from getSn.
        fragment.lastMessage = GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getCu();
        final String cu = GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getSn();
        final String address = generalStatus.getBluetoothAddress();

        // The index counter only feeds the overflow guard below; no other code in the loop reads
        // it.
        int index = 0;

        for (final Object o : (Iterable) fragment.getGlassesViewModel().devices.getValue()) {
            final int index3 = index + 1;

            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }

            final Device device = (Device) o;
            // A device matches only when all three hold: its address equals the reported Bluetooth
            // address, its sn equals the settings' serial number, and its cu is the empty string.
            if (Intrinsics.areEqual((Object) address, (Object) device.getAddress()) && Intrinsics.areEqual((Object) cu, (Object) device.getSn()) && Intrinsics.areEqual((Object) device.getCu(), (Object) "")) {
                final GlassesViewModel glassesViewModel = fragment.getGlassesViewModel();
                // The copy keeps every other constructor argument from the matched device and puts
                // lastMessage in the cu position.
                final Device copy = new Device(
                        device.getAddress(),
                        device.getSn(),
                        device.getName(),
                        device.getType(),
                        fragment.lastMessage,
                        device.isConfirmed(),
                        device.getCreatedAt(),
                        device.getModifiedAt(),
                        device.getBleRole()
                );
                // The save runs on the view model's scope rather than the fragment's lifecycle
                // scope.
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(glassesViewModel),
                        null,
                        null,
                        new SaveDeviceCoroutine(glassesViewModel, copy, null),
                        3
                );
            }
            index = index3;
        }

        // The radio group is shown only while the report says the container is on.
        if (generalStatus.getContainerOn()) {
            binding.radioGroup.setVisibility(View.VISIBLE);
        } else {
            binding.radioGroup.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }
}
