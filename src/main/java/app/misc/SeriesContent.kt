package app.misc

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries

/** The pairing screen's title: the found glasses' name (label). */
object SeriesTitleContent {
    @JvmStatic
    @Composable
    fun show(label: String?, series: DeviceSeries, composer: Composer?, changed: Int) {
        Text(label ?: "")
    }
}

/** The pairing screen's description while connecting: the glasses' name (label). */
object SeriesDescriptionContent {
    @JvmStatic
    @Composable
    fun show(label: String?, series: DeviceSeries, composer: Composer?, changed: Int) {
        Text(label ?: "")
    }
}
