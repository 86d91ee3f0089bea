package app.feedback

import app.logging.AppLogger
import cn.taltenex.mercury.connectivity.feedback.data.FeedBack

class SaveCacheCoroutine(
    private val owner: FeedbackFragment,
) {
    suspend fun run() {
        val model = owner.viewModel()
        // Snapshot of the current form. A null description or log path is stored as an empty
        // string, and the selected tree index as its text.
        val cache =
            FeedBack(
                fromScreen = 1,
                appVersion = owner.appVersion,
                deviceName = owner.deviceModel,
                deviceVersion = owner.systemVersion,
                problemTreeType = model.selectedTreeIndex.toString(),
                phoneModel = owner.brand,
                phoneVersion = owner.romVersion,
                networkType = owner.networkType,
                installSource = owner.channel,
                problemDescription = model.problemTree.value.orEmpty(),
                feedbackId = model.logPath.value.orEmpty(),
                fileList = owner.toPathList(model.uploadedPaths),
            )
        AppLogger.log("saveCache: $cache")
        // SubmitFeedbackCoroutine deletes this entry after a successful submit.
        model.cacheRepository.insertCache(cache)
    }
}
