/*
 * Builds the success PAGView for a device series from a Context. It picks the asset by series,
 * attaches a SetTrueOnEndListener on the shared finished state, and starts playback before
 * returning the view.
 */
package app.pairing.ui;

import android.content.Context;

import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;

import org.libpag.PAGView;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeriesSuccessViewFactory extends Lambda implements Function1 {
   public final DeviceSeries series;
   public final MutableState finished;

   public SeriesSuccessViewFactory(DeviceSeries series, MutableState finished) {
      super(1);
      this.series = series;
      this.finished = finished;
   }

   public final Object invoke(Object arg) {
      Context context = (Context)arg;
      Intrinsics.checkNotNullParameter(context, "it");
      PAGView view = new PAGView(context);
      DeviceSeries series = this.series;
      String path;
      // Mars uses the v3 asset and MercuryLite the x3 asset. Every other series falls back to the
      // x2 asset.
      if (series instanceof DeviceSeries.Mars) {
         path = "assets://pag/setup_matching_success_glasses_v3_bmp.pag";
      } else if (series instanceof DeviceSeries.MercuryLite) {
         path = "assets://pag/setup_matching_success_glasses_x3_bmp.pag";
      } else {
         path = "assets://pag/setup_matching_success_glasses_x2_bmp.pag";
      }

      view.setPath(path);
      // The listener is attached before play is called. It sets finished to true when this
      // animation ends.
      view.addListener(new SetTrueOnEndListener(this.finished));
      view.play();
      return view;
   }
}
