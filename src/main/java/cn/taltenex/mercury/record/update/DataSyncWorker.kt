/*
 * Runs as a background job that pulls the user's latest records from the AI provider and hands
 * them back to that provider for processing. doWork runs on the IO dispatcher and calls
 * fetchLatestData and then updateLocalData. Whether another update is needed is stored in SpsUtil.
 */
package cn.taltenex.mercury.record.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cn.taltenex.mercury.record.net.AIProviderFactory
import cn.taltenex.mercury.record.net.response.STTData
import cn.taltenex.mercury.record.util.SpsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.NetworkUtils

/**
 * 数据同步工作器
 * 负责从服务器获取最新数据并更新本地数据
 */
class DataSyncWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // 检查网络状态，无网络时稍后重试
        if (!NetworkUtils.isConnected()) {
            // Returning retry lets WorkManager reschedule the job under its backoff policy instead
            // of ending it as a failure.
            return@withContext Result.retry()
        }
        try {
            // 从服务器获取最新数据
            val latestData = fetchLatestData()

            // 更新本地数据
            updateLocalData(latestData)

            return@withContext Result.success()
        } catch (e: Exception) {
            // Any exception from fetching or handling ends the run as failure, so WorkManager does
            // not retry it, and the need-update flag stays as it was.
            return@withContext Result.failure()
        }
    }

    /**
     * 从服务器获取最新数据
     */
    private fun fetchLatestData(): List<STTData> {
        return AIProviderFactory.getUserAIProvider().getDataByUserId()
    }

    /**
     * 更新本地数据，处理失败时标记需要再次更新
     */
    @Throws(InterruptedException::class)
    private fun updateLocalData(data: List<STTData>) {
        // An empty list skips handling and leaves the need-update flag untouched.
        if (data.isNotEmpty()) {
            val result = AIProviderFactory.getUserAIProvider().handleUserAiData(data)
            // The flag is the inverse of the handler's result: a false result marks that another
            // update is needed.
            SpsUtil.setNeedUpdate(appContext, !result)
        }
    }
}
