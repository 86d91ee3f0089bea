/*
 * Routes uncaught coroutine exceptions by the operation code given at construction. Each branch
 * logs the exception through Timber and writes it into one view-model state.
 */
package app.remember

import anet.channel.l_2
import app.countdown.ErrorResult
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * 协程异常处理器 针对不同操作设置对应的状态更新逻辑
 */
class RememberExceptionHandler(
    private val viewModel: RememberViewModel, private val operation: Int
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Code 0 writes to eventState. Code 1 clears isLoading and stores the error while keeping
        // the current data. Any other code, including negatives, writes an ErrorResult to
        // filterState.
        when (operation) {
            0 -> {
                Timber.e(l_2.m("删除请求失败", exception))
                viewModel.eventState.update { ErrorResult(exception) }
            }

            1 -> {
                Timber.e(l_2.m("请求失败", exception))
                viewModel.pagedState.update { it.copy(isLoading = false, error = exception) }
            }

            else -> {
                Timber.e(l_2.m("请求失败", exception))
                viewModel.filterState.update { ErrorResult(exception) }
            }
        }
    }
}
