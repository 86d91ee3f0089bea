/*
 * Click listener whose which value selects the action: 0 presses back on the host activity, and
 * any other value restarts sync with the switch's checked state.
 */
package app.glasses.settings

import android.view.View
import androidx.appcompat.widget.SwitchCompat

class SettingsBackClickListener(
    val host: GlassesSettingsFragment,
    val which: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (this.which != 0) {
            val viewModel = this.host.viewModel
            // The clicked view must be a SwitchCompat here, or the cast throws.
            viewModel.restartSync((view as SwitchCompat).isChecked)
        } else {
            this.host.requireActivity().onBackPressed()
        }
    }
}
