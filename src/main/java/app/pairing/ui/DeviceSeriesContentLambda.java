/*
 * Re-runs one of two series content composables with the label and series captured at creation:
 * kind 0 calls SeriesTitleContent.show, and any other kind calls SeriesDescriptionContent.show.
 * The composer comes from the first argument. The second argument is only unboxed as a Number, and
 * the flags passed on come from the stored changedFlags rather than from it.
 */
package app.pairing.ui;

import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;

import app.misc.SeriesDescriptionContent;
import app.misc.SeriesTitleContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import x0.ComposeUtils;

public final class DeviceSeriesContentLambda extends Lambda implements Function2 {
   public final int kind;
   public final String label;
   public final DeviceSeries series;
   /**
    * Flags captured when the lambda was built. Each branch sets their lowest bit and runs them
    * through ComposeUtils.updateChangedFlags before calling.
    */
   public final int changedFlags;

   public DeviceSeriesContentLambda(String label, DeviceSeries series, int changedFlags, int kind) {
      super(2);
      this.kind = kind;
      this.label = label;
      this.series = series;
      this.changedFlags = changedFlags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int flags;
      switch(this.kind) {
      case 0:
         flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
         SeriesTitleContent.show(this.label, this.series, composer, flags);
         return Unit.INSTANCE;
      default:
         flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
         SeriesDescriptionContent.show(this.label, this.series, composer, flags);
         return Unit.INSTANCE;
      }
   }
}
