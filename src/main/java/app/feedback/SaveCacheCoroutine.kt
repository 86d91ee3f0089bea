/*
 * Saves a snapshot of the feedback form to the local cache. The fragment's typed fields are merged
 * with the view model's problem selection, log path and file lists into one FeedBack record, which
 * is passed to the cache repository. The values are read at the moment run is called, so the saved
 * draft reflects the form as it stands then.
 */
package app.feedback

import timber.log.Timber
import cn.taltenex.mercury.connectivity.feedback.data.FeedBack
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveCacheCoroutine(
    private val owner: FeedbackFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: FeedbackFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val model = owner.viewModel()
        // A null log path is stored as an empty string, and both the log file list and the
        // uploaded paths are passed through FeedbackFragment.toJson before being stored.
        val cache =
            FeedBack(
                workOrderId = owner.orderNo,
                deviceName = owner.deviceName,
                problemName = owner.problemName,
                problemSelectId = model.problemSelectId.toString(),
                problemTitle = owner.problemTitle,
                problemFrequency = owner.problemFrequency,
                problemDescription = owner.problemDescription,
                problemPhotoVideo = owner.problemPhotoVideo,
                aLiGlassesLogPath = model.logPath.value.orEmpty(),
                aLiAppLogPath = FeedbackFragment.toJson(model.logFiles),
                aLiAppPhotoVideoPaths = FeedbackFragment.toJson(model.uploadedPaths),
            )
        Timber.d("saveCache: $cache")
        // SubmitFeedbackCoroutine deletes this cache only after a successful submission, so the
        // draft survives a failed attempt.
        model.cacheRepository.insertCache(cache)
    }
}
