/*
 * Click handler for the Wi-Fi detail screen. Index 0 goes back, and any other index acts on the
 * network held in connectedWifiMutable. A saved network is forgotten: its scan-list entry is
 * marked unsaved or the selection is cleared, a RemoveWifiResponse is pushed, and the screen
 * returns to GlassesWifiFragment. An unsaved network that needs a password opens
 * WifiPasswordFragment on the back stack. Any other unsaved network is connected directly before
 * the screen returns to the list.
 */
package wifi.ui

import android.view.View
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.MyWifiInfo
import cn.taltenex.mercury.connectivity.RemoveWifiResponse
import kotlin.Unit
import cn.taltenex.mercury.R

class WifiActionClick(
    private val fragment: WifiDetailFragment,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                // An empty transaction is committed after the back press is handed to the activity
                val transaction = fragment.parentFragmentManager.beginTransaction()
                fragment.requireActivity().onBackPressed()
                transaction.commit()
            }
            else -> {
                // connectedWifiMutable must hold a value here, because a null throws
                // NullPointerException from !!.
                val value = fragment.viewModel.connectedWifiMutable.value!! as MyWifiInfo
                if (value.saved) {
                    val viewModel = fragment.viewModel
                    val info: MyWifiInfo = fragment.viewModel.connectedWifiMutable.value!! as MyWifiInfo
                    val selected = viewModel.selectedWifiMutable
                    // The labelled run lets a missing scan entry skip the push, while the
                    // navigation after the block still runs.
                    run removal@{
                        // If the connected network is not the selected one, its scan-list entry is
                        // replaced in place with an unsaved copy. Otherwise only the selection is
                        // cleared.
                        if (info.ssid != (selected.value as MyWifiInfo?)?.ssid) {
                            val list = viewModel.scanResultsMutable.value as MutableList<MyWifiInfo>
                            val position = list.indexOfFirst { it.ssid == info.ssid }
                            // Nothing is reported when the network is not in the scan results
                            if (position < 0 || position > list.size) return@removal
                            list[position] = info.copy(saved = false)
                        } else {
                            selected.value = null
                        }
                        BleResponsePipeline.push(RemoveWifiResponse(info))
                    }
                    // Pops the back stack, then replaces the container with a new
                    // GlassesWifiFragment. That replacement is not added to the back stack.
                    fragment.parentFragmentManager.popBackStack()
                    fragment.parentFragmentManager.beginTransaction().replace(R.id.container, GlassesWifiFragment(), null).commit()
                } else {
                    val info: MyWifiInfo = fragment.viewModel.connectedWifiMutable.value!! as MyWifiInfo
                    // info.saved is already false in this branch, so needsPassword() alone
                    // decides. The network becomes the selection before the password screen opens,
                    // and that transaction is added to the back stack.
                    if (!info.saved && info.needsPassword()) {
                        fragment.viewModel.selectedWifiMutable.value = info
                        fragment.parentFragmentManager.beginTransaction().replace(R.id.container, WifiPasswordFragment(), null).setReorderingAllowed(true).addToBackStack(null).commit()
                    } else {
                        // Connects with a null second argument, then returns to the Wi-Fi list the
                        // same way as the removal path.
                        fragment.viewModel.connectWifi(info, null)
                        fragment.parentFragmentManager.popBackStack()
                        fragment.parentFragmentManager.beginTransaction().replace(R.id.container, GlassesWifiFragment(), null).commit()
                    }
                }
            }
        }
    }
}
