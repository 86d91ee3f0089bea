package widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.taltenex.mercury.connectivity.MyWifiInfo
import wifi.ui.WifiListItemClick

/**
 * Text size in sp for the Wi-Fi screens. ScaleUtils rescales the activity's density and scaledDensity
 * together (keeping the font ratio), so plain sp already follows that scaling.
 */
fun scaledSp(value: Int): TextUnit = value.sp

/** The modifier cut to the given shape (the list's rounded top corners). */
fun Modifier.withShape(shape: Shape): Modifier = clip(shape)

/**
 * One network row: its SSID, white when highlighted (the connected network) and grey otherwise, then
 * its band ("2.4G" / "5G").
 */
@Composable
fun WifiItem(modifier: Modifier, info: MyWifiInfo, highlighted: Boolean) {
    Row(modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
        Text(
            info.ssid,
            color = if (highlighted) Color.White else Color(0xFFD0D0D0),
            fontSize = scaledSp(16),
        )
        Text(
            info.frequencyInGigabit(),
            Modifier.padding(start = 6.dp),
            color = Color(0xFF767676),
            fontSize = scaledSp(12),
        )
    }
}

/** The scanned networks, one row each in list order; tapping a row hands its network to onItemClick. */
@Composable
fun WifiList(modifier: Modifier, list: ArrayList<MyWifiInfo>, onItemClick: WifiListItemClick) {
    Column(modifier) {
        for (info in list) {
            WifiItem(Modifier.clickable { onItemClick.onItemClick(info) }, info, false)
        }
    }
}
