package viewer

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.countdown2.loadImage
import app.dispatch.LambdaDispatcher
import cn.taltenex.mercury.remember.activity.ImageViewerActivity
import kotlinx.coroutines.launch

/**
 * Clicks of the image viewer: id 0 (the picture) closes the page, any other id (the download
 * button) saves the picture to the gallery and reports the result through LambdaDispatcher id 2.
 */
class ImageClickListener(private val activity: ImageViewerActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> activity.finish()
            else -> activity.lifecycleScope.launch {
                loadImage(activity.imageCache, activity.imageUrl, LambdaDispatcher(activity, 2))
            }
        }
    }
}
