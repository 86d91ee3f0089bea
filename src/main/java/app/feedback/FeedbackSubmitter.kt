/*
 * Saves the fragment's chosen photo and video paths into the cached feedback record, writes that
 * record back, then closes the host activity.
 */
package app.feedback

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class FeedbackSubmitter(@JvmField val fragment: FeedbackUploadFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if there is no cached feedback, before anything is written.
        val feedback = fragment.getViewModel().cacheRepository.getCache()!!
        val uploadedImages = fragment.getViewModel().appPhotoVideoPaths
        // An empty list is stored as an empty string, not as a JSON array.
        val imagesString = if (uploadedImages.size > 0) Gson().toJson(uploadedImages) else ""
        feedback.aLiAppPhotoVideoPaths = imagesString
        fragment.getViewModel().cacheRepository.insertCache(feedback)
        fragment.requireActivity().finish()
    }
}
