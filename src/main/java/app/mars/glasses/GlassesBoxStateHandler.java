/*
 * Shows the glasses' box state on MarsGlassesFragment. invoke casts the value to GlassesBoxState,
 * and create stores it in a new handler for the same fragment. invokeSuspend then switches in one
 * pass between the in-box panels and the right panel.
 */
package app.mars.glasses;

import android.view.View;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;

public final class GlassesBoxStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final MarsGlassesFragment fragment;

   public GlassesBoxStateHandler(final MarsGlassesFragment targetFragment, final Continuation continuation) {
      super(2, continuation);
      this.fragment = targetFragment;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      final GlassesBoxStateHandler boxStateHandler = new GlassesBoxStateHandler(this.fragment, continuation);
      boxStateHandler.value = value;
      return boxStateHandler;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      return ((GlassesBoxStateHandler) this.create((GeneralSettingsRepository.GlassesBoxState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      ResultChecks.throwOnFailure(o);
      final GeneralSettingsRepository.GlassesBoxState glassesBoxState = (GeneralSettingsRepository.GlassesBoxState) this.value;
      final MarsGlassesFragment fragment = this.fragment;
      // In the box, the top and middle panels show and the right panel hides. Out of the box it is
      // the reverse, and the icons and box battery keep their earlier state.
      if (glassesBoxState.getInBox()) {
         fragment.binding.topPanel.setVisibility(View.VISIBLE);
         fragment.binding.middlePanel.setVisibility(View.VISIBLE);
         fragment.binding.rightPanel.setVisibility(View.GONE);
         // Charging swaps the icons. Not charging puts the full icon on signal and close and the
         // digit icon on the header; charging does the opposite.
         if (!glassesBoxState.isCharging()) {
            fragment.binding.signalIcon.setImageResource(R.drawable.ic_battery_full);
            fragment.binding.closeIcon.setImageResource(R.drawable.ic_battery_full);
            fragment.binding.headerImage.setImageResource(R.drawable.ic_battery_digit);
         } else {
            fragment.binding.signalIcon.setImageResource(R.drawable.ic_battery_digit);
            fragment.binding.closeIcon.setImageResource(R.drawable.ic_battery_digit);
            fragment.binding.headerImage.setImageResource(R.drawable.ic_battery_full);
         }
         // The box battery level reaches the fragment only while the glasses are in the box.
         fragment.updateBatteryIcon(glassesBoxState.getBoxBatteryLevel());
      } else {
         fragment.binding.topPanel.setVisibility(View.GONE);
         fragment.binding.middlePanel.setVisibility(View.GONE);
         fragment.binding.rightPanel.setVisibility(View.VISIBLE);
      }
      return Unit.INSTANCE;
   }
}
