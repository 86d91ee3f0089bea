package app.upgrade

import android.widget.ProgressBar
import android.widget.TextView
import cn.taltenex.mercury.R

/** Shows one download progress event (percent) in the progress dialog; 100 closes it. */
class FlowSink {
    fun run(progress: Int) {
        UpgradeDialogs.downloadProgress = progress
        UpgradeDialogs.progressDialog?.findViewById<ProgressBar>(R.id.update_frag_progress_bar)?.progress = progress
        UpgradeDialogs.progressDialog?.findViewById<TextView>(R.id.update_frag_text_percent)?.text = "$progress%"
        if (progress >= 100) UpgradeDialogs.progressDialog?.dismiss()
    }
}
