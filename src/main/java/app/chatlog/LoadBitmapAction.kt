/*
 * Downloads an image with Glide, saves it to the gallery through the view model, then shows a
 * success or failure toast on the main thread. `submit().get()` blocks the calling thread until
 * the download ends, so this must run off the main thread.
 */
package app.chatlog

import android.content.Context
import cn.taltenex.mercury.main.ai.chatlog.ChatViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBitmapAction(
    private val context: Context,
    private val imageUrl: String,
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        try {
            val bitmap = Glide.with(context)
                .asBitmap().load(imageUrl)
                .submit()
                .get()
            // A null bitmap throws here and is caught below, ending in the failure toast.
            viewModel.saveBitmapToGallery(context, bitmap!!)
            withContext(Dispatchers.Main) {
                (ShowIconToastJob(context, null) as suspend (Any?) -> Unit).invoke(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                (ShowToastJob(context, null) as suspend (Any?) -> Unit).invoke(this)
            }
        }
    }
}
