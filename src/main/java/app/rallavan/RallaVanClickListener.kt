package app.rallavan

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import cn.taltenex.mercury.main.me.rallavan.RallaVanActivity
import kotlinx.coroutines.launch

/**
 * Clicks of the AI-plan screen: 0 (toolbar) closes it; 1 (entry row) asks for deletion of the
 * collected data, with the progress bar shown until RallaVanSubmitter restores the row.
 */
class RallaVanClickListener(private val activity: RallaVanActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) {
            activity.finish()
        } else {
            activity.binding.entryView.visibility = View.GONE
            (activity.binding.progressBar as ProgressBar).visibility = View.VISIBLE
            activity.lifecycleScope.launch { RallaVanSubmitter(activity).submit() }
        }
    }
}
