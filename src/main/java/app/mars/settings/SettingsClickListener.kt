/*
 * Handles clicks for the glasses settings fragment and chooses its behavior by the index given at
 * construction. Index 0 acts as a back press, and any other index treats the view as a tethering
 * switch.
 */
package app.mars.settings

import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.TetheringResponse

class SettingsClickListener(
    private val owner: GlassesSettingsFragment,
    private val index: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        when(index) {
            0 -> {
                owner.requireActivity().onBackPressed()
            }
            else -> {
                owner.viewModel
                // Any non-zero index expects a SwitchCompat; another view type throws
                // ClassCastException.
                val isOn = (view as androidx.appcompat.widget.SwitchCompat).isChecked
                ConnectivityStore.setTethering(isOn)
                // The new state is stored first. It is then pushed as a toggle payload holding
                // "true" or "false".
                BleResponsePipeline.push(TetheringResponse(Payload("toggle", isOn.toString())))
            }
        }
    }
}
