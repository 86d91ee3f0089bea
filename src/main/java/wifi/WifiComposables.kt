package wifi

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.feedback.ui.WifiComposablesKt
import app.feedback.ui.WifiSelectCallback
import app.ui.input.CodecViewHolder
import cn.taltenex.mercury.connectivity.MyWifiInfo
import ui.Modifier as UiModifier

/** A prompt over the Wi-Fi list: its title and message. */
data class WifiPrompt(val title: String, val message: String)

/** One network of the Wi-Fi list, without a click action of its own. */
@Composable
fun WifiItem(modifier: Modifier, info: MyWifiInfo, highlighted: Boolean, controller: CodecViewHolder) =
    WifiComposablesKt.wifiItem(modifier as UiModifier, info, highlighted, controller, null, currentComposer, 0, 0x10)

/** The Wi-Fi list; a chosen network goes to callback. */
@Composable
fun WifiList(modifier: Modifier, wifiList: ArrayList<*>, callback: WifiSelectCallback, controller: CodecViewHolder) =
    WifiComposablesKt.wifiNetworkList(modifier as UiModifier, wifiList, callback, controller, currentComposer, 0)

/** Shows a prompt's title and message. */
@Composable
fun WifiPromptDialog(prompt: WifiPrompt) {
    Column {
        Text(prompt.title)
        Text(prompt.message)
    }
}
