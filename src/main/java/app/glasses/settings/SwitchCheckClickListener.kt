/*
 * Click listener whose which value selects the action: 0 restarts sync with the switch's checked
 * state, and any other value presses back. This mapping is the reverse of
 * SettingsBackClickListener's.
 */
package app.glasses.settings

import android.view.View
import androidx.appcompat.widget.SwitchCompat

class SwitchCheckClickListener(
    val host: SettingsHostFragment,
    val which: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (this.which != 0) {
            this.host.requireActivity().onBackPressed()
        } else {
            val viewModel = this.host.viewModelDelegate.value
            // This cast requires the clicked view to be a SwitchCompat.
            viewModel.restartSync((view as SwitchCompat).isChecked)
        }
    }
}
