/*
 * Deletes a record on the server, then mirrors the deletion locally. It saves any returned etag,
 * removes the row through the DAO on the DAO's dispatcher, drops the record from the paged list
 * and reports success or error through eventState.
 */
package app.remember

import app.countdown.ErrorResult
import app.countdown.SuccessResult
import app.remember.dao.RememberDaoTask
import cn.taltenex.mercury.remember.entity.RememberData
import cn.taltenex.mercury.remember.entity.UpdateResult
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 删除协程逻辑 处理删除请求并更新状态
 */
suspend fun RememberViewModel.deleteRememberJob(id: String) {
    // The catch turns any exception from the request, the casts or the DAO into an ErrorResult, so
    // none of them leaves this function.
    try {
        val response = rememberApi.deleteRecord(id)
        // Null data counts as failure: the response message becomes an ErrorResult, and the local
        // store and list stay untouched.
        val data = response.data as UpdateResult? ?: run {
            eventState.update { ErrorResult(Exception(response.message.toString())) }
            return
        }

        response.etag?.let { RememberViewModel.saveEtag(it) }

        // 更新本地数据
        withContext(rememberDao.dispatcher) { RememberDaoTask(rememberDao, id, 2).call() }

        // 更新分页状态
        val currentList = (pagedState.value.data as Iterable<RememberData>).filterNot { it.id == id }
        pagedState.update { it.copy(data = partitionByReminder(currentList)) }

        eventState.update { SuccessResult(data) }
    } catch (e: Exception) {
        eventState.update { ErrorResult(e) }
    }
}

class DeleteRememberJob(private val viewModel: RememberViewModel, private val id: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteRememberJob(id)
}
