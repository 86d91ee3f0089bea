/*
 * Applies one GeneralStatus reported by the glasses to the MarsGlassesFragment screen and, where
 * needed, to the saved device list. invoke casts the incoming value, create puts it into a fresh
 * handler bound to the same fragment, and invokeSuspend does all the work in one pass. It fills
 * the battery digits and colours and chooses which battery view shows. It stores the volume and
 * voice values on the fragment, styles the mode panel, toggles the MCU indicators, and fills in
 * the device model on matching saved devices.
 */
package app.mars.glasses;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.misc.ViewClicks;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import results.ResultChecks;
import app.ui.compose.StringFormat;
import wifi.ui.ConsumeTouchListener;

public final class GeneralStatusUpdateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create to the GeneralStatus being applied; invokeSuspend casts it without a null
    * check.
    */
   public Object value;
   public final MarsGlassesFragment fragment;

   public GeneralStatusUpdateHandler(MarsGlassesFragment targetFragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = targetFragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      GeneralStatusUpdateHandler generalStatusUpdateHandler = new GeneralStatusUpdateHandler(this.fragment, completion);
      // A new handler per value leaves this instance reusable; value must be set before
      // invokeSuspend runs.
      generalStatusUpdateHandler.value = value;
      return generalStatusUpdateHandler;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      // p1 must be a GeneralStatus, or the cast throws ClassCastException; the new handler then
      // runs at once with Unit as its result.
      return ((GeneralStatusUpdateHandler) this.create((GeneralStatusRequest.GeneralStatus) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result goes to ResultChecks.throwOnFailure before any view is touched.
      ResultChecks.throwOnFailure(result);
      final GeneralStatusRequest.GeneralStatus status = (GeneralStatusRequest.GeneralStatus) this.value;
      // n counts the iterations of the device loop below.
      int n = 0;
      final ImageView[] array = new ImageView[3];
      final ImageView[] array2 = new ImageView[3];
      final MarsGlassesFragment fragment = this.fragment;
      Timber.d("onGeneralStatusUpdate() --> " + status);
      // Every status update hides the info panel and replaces its touch listener with a new
      // ConsumeTouchListener.
      fragment.binding.infoPanel.setVisibility(View.GONE);
      fragment.binding.infoPanel.setOnTouchListener(new ConsumeTouchListener(1));
      final int battery = status.getBattery();
      // Both control rows get digit icons for the same battery value before the code below decides
      // which container is visible.
      array2[0] = (ImageView) fragment.binding.secondaryControl.iconOne;
      array2[1] = (ImageView) fragment.binding.secondaryControl.iconTwo;
      array2[2] = (ImageView) fragment.binding.secondaryControl.iconThree;
      fragment.setBatteryDigitIcons(battery, ae.o.g(array2));
      array[0] = (ImageView) fragment.binding.primaryControl.iconOne;
      array[1] = (ImageView) fragment.binding.primaryControl.iconTwo;
      array[2] = (ImageView) fragment.binding.primaryControl.iconThree;
      fragment.setBatteryDigitIcons(battery, ae.o.g(array));
      // The cutoff is strict: 26 gives green and 25 or less gives red, on both circles alike.
      if (battery > 25) {
         fragment.binding.progressCircle.setProgressColor(R.color.glasses_accent_green);
         fragment.binding.loadingCircle.setProgressColor(R.color.glasses_accent_green);
      } else {
         fragment.binding.progressCircle.setProgressColor(R.color.glasses_accent_red);
         fragment.binding.loadingCircle.setProgressColor(R.color.glasses_accent_red);
      }
      fragment.binding.progressCircle.setProgress(battery);
      fragment.binding.loadingCircle.setProgress(battery);
      // Charging takes precedence over the percentage setting. When not charging,
      // isBatteryPercentageEnabled chooses between the secondary digit container and the digit
      // battery icon.
      if (status.isCharging()) {
         fragment.binding.batteryIcon.setImageResource(R.drawable.ic_battery_full);
         fragment.binding.batteryIcon.setVisibility(View.VISIBLE);
         fragment.binding.secondaryControl.container.setVisibility(View.GONE);
      } else if (MarsGlassesFragment.isBatteryPercentageEnabled()) {
         fragment.binding.batteryIcon.setImageResource(R.drawable.ic_battery_digit);
         fragment.binding.batteryIcon.setVisibility(View.GONE);
         fragment.binding.secondaryControl.container.setVisibility(View.VISIBLE);
      } else {
         fragment.binding.batteryIcon.setImageResource(R.drawable.ic_battery_digit);
         fragment.binding.secondaryControl.container.setVisibility(View.GONE);
         fragment.binding.batteryIcon.setVisibility(View.VISIBLE);
      }
      // maxRetryCount receives the raw volume type, and pendingRefresh records whether
      // getVolumeCombine equals 1.
      fragment.maxRetryCount = status.getVolumeType();
      // Only the exact value 1 counts as combined; 0, 2 or any other value leaves pendingRefresh
      // false.
      final boolean volumeCombined = status.getVolumeCombine() == 1;
      fragment.pendingRefresh = volumeCombined;
      // With combined volume, type 3 is treated as type 1
      if (volumeCombined && fragment.maxRetryCount == 3) {
         fragment.maxRetryCount = 1;
      }
      // The empty state layout's click handler is replaced with a WhisperModeClickHandler for this
      // fragment on every update.
      ViewClicks.setClickHandler(this.fragment.binding.emptyStateLayout, new WhisperModeClickHandler(this.fragment));
      Timber.d(StringFormat.format("音效模式 ", status.getVoiceMode()));
      final int voiceMode = status.getVoiceMode();
      // retryCount keeps the raw voice mode, including -1.
      this.fragment.retryCount = voiceMode;
      // Modes -1 and 0 share the voice assistant styling, 1 gets translation styling, and 2 the
      // take-picture label. Any other value leaves the text, icon and backgrounds as the previous
      // update set them.
      if (voiceMode != -1 && voiceMode != 0) {
         if (voiceMode != 1) {
            if (voiceMode == 2) {
               this.fragment.binding.valueText.setText(this.fragment.getString(R.string.label_take_picture));
               this.fragment.binding.emptyStateLayout.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.bg_translation_mode));
               this.fragment.binding.cameraIcon.setImageResource(R.drawable.ic_camera_off);
               this.fragment.binding.actionPanel.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.bg_action_off));
            }
         } else {
            this.fragment.binding.valueText.setText(this.fragment.getString(R.string.label_translation_mode));
            this.fragment.binding.emptyStateLayout.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.bg_translation_mode_active));
            this.fragment.binding.cameraIcon.setImageResource(R.drawable.ic_translation_active);
            this.fragment.binding.actionPanel.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.bg_action_active));
         }
      } else {
         this.fragment.binding.valueText.setText(this.fragment.getString(R.string.label_voice_assistant));
         this.fragment.binding.emptyStateLayout.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.bg_voice_assistant_mode));
         this.fragment.binding.cameraIcon.setImageResource(R.drawable.ic_voice_off);
         this.fragment.binding.actionPanel.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.bg_action_voice_off));
      }
      // Whatever the mode, the camera icon ends up shown and the action panel hidden.
      this.fragment.binding.cameraIcon.setVisibility(View.VISIBLE);
      this.fragment.binding.actionPanel.setVisibility(View.GONE);
      // Only MCU state 1 shows the Bluetooth icon; any other state makes it INVISIBLE, so it keeps
      // its layout space.
      this.fragment.binding.bluetoothIcon.setVisibility((status.getMcuState() == 1) ? View.VISIBLE : View.INVISIBLE);
      // The header row needs MCU state 1 and an action row that is not VISIBLE at this moment;
      // otherwise it becomes GONE.
      this.fragment.binding.headerRow.setVisibility((status.getMcuState() == 1 && this.fragment.binding.actionRow.getVisibility() != View.VISIBLE) ? View.VISIBLE : View.GONE);
      final MarsGlassesFragment fragment4 = this.fragment;
      // The model comes from the current GeneralSettings value, not from the status, and is kept
      // on the fragment for the device copy made below.
      fragment4.deviceModel = GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getCu();
      final String sn = GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getSn();
      final String bluetoothAddress = status.getBluetoothAddress();
      // Every saved device is checked with no early exit, so each match gets its own update.
      for (final Object next : (Iterable) this.fragment.getMarsGlassesViewModel().devices.getValue()) {
         final int n2 = n + 1;
         // n starts at 0 and rises by one per element, so the else branch can only run once n has
         // wrapped negative past Integer.MAX_VALUE.
         if (n >= 0) {
            final Device device = (Device) next;
            // A device matches when its address equals the status address and its sn the settings
            // sn, its cu is still empty, and its type is Mars; Intrinsics.areEqual compares these
            // values with null handled.
            if (Intrinsics.areEqual(bluetoothAddress, device.getAddress()) && Intrinsics.areEqual(sn, device.getSn()) && Intrinsics.areEqual(device.getCu(), "") && Intrinsics.areEqual(device.getType(), Device.Type.Mars.INSTANCE)) {
               final MarsGlassesViewModel marsGlassesViewModel = this.fragment.getMarsGlassesViewModel();
               // The copy keeps every field except cu, which becomes fragment.deviceModel. It goes
               // inside a DeviceUpdateCoroutine to ye.A_2.w, together with
               // androidx.lifecycle.f0_2.k applied to the view model.
               ye.A_2.w(androidx.lifecycle.f0_2.k(marsGlassesViewModel), null, null, new DeviceUpdateCoroutine(marsGlassesViewModel, new Device(device.getAddress(), device.getSn(), device.getName(), device.getType(), this.fragment.deviceModel, device.isConfirmed(), device.getCreatedAt(), device.getModifiedAt(), device.getBleRole()), null), 3);
            }
            n = n2;
            continue;
         } else {
            ae.o.k();
            throw null;
         }
      }
      // No call here receives this continuation, so the handler finishes without suspending.
      return Unit.INSTANCE;
   }
}
