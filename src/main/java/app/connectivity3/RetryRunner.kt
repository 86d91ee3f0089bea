/*
 * Runs a block again after it fails: runWithRetry blocks the thread between attempts, while retry
 * and retrySuspend suspend with delay and return the block's result.
 */
package app.connectivity3

import kotlinx.coroutines.delay
import timber.log.Timber

object RetryRunner {
    fun runWithRetry(block: () -> Unit) {
        var retryCount = 0//重试次数
        var lastException: Exception? = null
        // Allows four attempts in all; the fourth failure sets retryCount to 4, which skips the
        // sleep and rethrows, so the loop never ends through its condition.
        while (retryCount <= 3) {
            try {
                block()
                return
            } catch (e: Exception) {
                lastException = e
                retryCount++
                val fnName = block::class.simpleName.toString()
                Timber.w("方法" + fnName + "执行失败: ${e.message}, 重试次数:${retryCount}")

                if (retryCount <= 3) {
                    // 延迟重试
                    Thread.sleep(500L)
                } else {
                    throw lastException ?: Exception("未知错误")
                }
            }
        }
    }

    suspend fun retry(fnName: String,  block: suspend () -> Any?): Any? {
        return retrySuspend(retryCount = 3, delayMs = 300, fnName, block)
    }

    suspend fun retrySuspend(
        retryCount: Int,
        delayMs: Long,
        fnName: String,
        block: suspend () -> Any?
    ): Any? {
        var lastException: Exception? = null
        // A retryCount of 3 gives attempts 0 to 3, four in all, with a delay only between them; a
        // negative count never runs the block and throws the fallback exception.
        for (i in 0..retryCount) {
            try {
                return block()
            } catch (e: Exception) {
                lastException = e
                val fnName_do = if (fnName != "") fnName else block::class.simpleName.toString()
                Timber.w("方法" + fnName_do + "执行失败: ${e.message}, 重试次数:${i + 1}")
                if (i < retryCount) {
                    delay(delayMs)
                }
            }
        }
        throw lastException ?: Exception("未知错误")
    }
}
