/*
 * Calls DeviceScreens.DeviceScreen again with every argument captured at construction, so the same
 * device screen can be recomposed from stored inputs. The first argument supplies the composer.
 * The second is unboxed and then discarded. The flags passed on come from the stored changedFlags
 * with the lowest bit set, run through ComposeUtils.updateChangedFlags. Kind 0 and any other kind
 * make the same call.
 */
package app.pairing.ui;

import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;

import app.misc.DeviceScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import x0.ComposeUtils;

public final class PairingScreenLambda extends Lambda implements Function2 {
   public final int kind;
   public final CompletionTask viewModel;
   public final PairingState state;
   public final List devices;
   public final DeviceSeries series;
   public final Object firstCallback;
   public final Object secondCallback;
   /**
    * Unlike the other callbacks, this one is held as a Lambda. The constructor cast means
    * thirdCallback must be a Lambda subclass. Every callback is cast back to Function0 or
    * Function1 when DeviceScreen is called.
    */
   public final Lambda thirdCallback;
   public final Object fourthCallback;
   public final Object itemCallback;
   public final Object lastCallback;
   public final int changedFlags;

   /**
    * invoke hands the arguments to DeviceScreen in this same order, with the composer and derived
    * flags appended. Reordering them here shifts every callback into the wrong slot.
    */
   public PairingScreenLambda(CompletionTask viewModel, PairingState state, List devices, DeviceSeries series, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function1 itemCallback, Function0 lastCallback, int changedFlags, int kind) {
      super(2);
      this.kind = kind;
      this.viewModel = viewModel;
      this.state = state;
      this.devices = devices;
      this.series = series;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.thirdCallback = (Lambda)thirdCallback;
      this.fourthCallback = fourthCallback;
      this.itemCallback = itemCallback;
      this.lastCallback = lastCallback;
      this.changedFlags = changedFlags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int flags;
      switch(this.kind) {
      case 0:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
         DeviceScreens.DeviceScreen(this.viewModel, this.state, this.devices, this.series, (Function0)this.firstCallback, (Function0)this.secondCallback, (Function0)this.thirdCallback, (Function0)this.fourthCallback, (Function1)this.itemCallback, (Function0)this.lastCallback, composer, flags);
         return Unit.INSTANCE;
      default:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
         DeviceScreens.DeviceScreen(this.viewModel, this.state, this.devices, this.series, (Function0)this.firstCallback, (Function0)this.secondCallback, (Function0)this.thirdCallback, (Function0)this.fourthCallback, (Function1)this.itemCallback, (Function0)this.lastCallback, composer, flags);
         return Unit.INSTANCE;
      }
   }
}
