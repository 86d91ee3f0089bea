/*
 * Click listener for the create screen's media grid that opens a multi-select image or video
 * picker. Only the placeholder item labeled "temp" reacts, and only while fewer than nine paths
 * are held; the chooser's result goes to the activity's result launcher.
 */
package app.prirotor.ui

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import app.lifecycle.ToastUtils
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateActivity
import cn.taltenex.mercury.R

internal class PriroTorImagePicker(
    private val activity: PriroTorCreateActivity
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        PriroTorCreateActivity.DEFAULT_STATE
        // Clicks on already chosen items do nothing here.
        if ((parent.getItemAtPosition(position) as String) != "temp") {
            return
        }
        // At nine or more paths a limit hint replaces the picker, e.g. eight paths still open it.
        if (activity.imagePaths.size >= 9) {
            ToastUtils.showToastResource(activity, R.string.upload_image_max_hint)
            return
        }

        val pickContentIntent = Intent(Intent.ACTION_GET_CONTENT)
        // The wildcard type plus EXTRA_MIME_TYPES lets the picker offer both images and videos.
        pickContentIntent.type = "*/*"
        pickContentIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        pickContentIntent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("image/*", "video/*")
        )
        activity.activityResultLauncher.launch(
            Intent.createChooser(pickContentIntent, "image_and_video")
        )
    }
}
