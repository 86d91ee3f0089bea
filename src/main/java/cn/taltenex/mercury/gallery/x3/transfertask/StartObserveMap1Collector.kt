/*
 * Parses each Payload's data with the task's Gson and emits the resulting list downstream; missing
 * or malformed data becomes an empty list.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import cn.taltenex.mercury.common.pipeline.Payload
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import app.camera.StringHelper

/**
 * 将 get_remote_files 的 Payload 解析为 List<PendingMedia> 后向下游发送。
 * Payload.data 为 List<PendingMedia> 的 JSON 数组，解析失败时发送空列表。
 */
class StartObserveMap1Collector<T>(
    private val collector: FlowCollector<Any?>,
    private val task: MarsGallerySyncTask,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is outside the try, so a non-Payload value still throws here.
        val p: Payload = value as Payload
        Timber.i("get_remote_files cmd receive")
        val arr  = try {
            // Null data throws here and is caught below, the same as a parse error.
            val dataStr = p.data!!
            task.gson.fromJson<List<MarsGallerySyncTask.PendingMedia>>(
                dataStr,
                TypeToken.getParameterized(List::class.java, MarsGallerySyncTask.PendingMedia::class.java).type
            )
        } catch (e: Exception) {
            Timber.i(StringHelper.concatTwo("json parse error:", e.message))
            emptyList()
        }
        // This emit is outside the try, so downstream exceptions propagate.
        collector.emit(arr)
    }
}
