/*
 * Flow collector that mirrors the deep-suspend value of each general status it receives onto the
 * checked state of the second switch toggle on the glasses settings screen.
 */
package app.mars.settings;

import androidx.appcompat.widget.SwitchCompat;

import kotlinx.coroutines.flow.FlowCollector;
import app.relay.GlassesSettingsBinding;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import kotlin.coroutines.Continuation;
import app.query.SwitchRowBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeepSuspendSwitchCollector implements FlowCollector {
   public final GlassesSettingsFragment owner;

   public DeepSuspendSwitchCollector(GlassesSettingsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Only a value of 1 checks the switch; 0, 2 or any other number unchecks it.
      int deepSuspend = ((GeneralStatusRequest.GeneralStatus) value).getDeepSuspend();
      boolean checked = true;
      if (deepSuspend != 1) {
         checked = false;
      }

      // The binding must be set before statuses arrive, or this throws
      // UninitializedPropertyAccessException.
      GlassesSettingsBinding binding = this.owner.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((SwitchCompat) binding.switchRowK.toggle).setChecked(checked);
      // Returns Unit directly, so emit never suspends.
      return Unit.INSTANCE;
   }
}
