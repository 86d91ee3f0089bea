/*
 * Steps a scroll position through wrapped text on a timer while loading is set. endLine advances
 * within the current entry, then startLine moves on and endLine resets, and past the final line
 * cancelLoading is called. LoadingCoroutine wraps the loop as a launchable block.
 */
package app.connectivity2

import kotlinx.coroutines.delay

// 自动滚动循环
suspend fun ZalvalixViewModel.autoScrollLoop() {
    if (!loading.value) return // 如果没有加载模式，直接返回

    delay(scrollDurationMs.value.toLong()) // 初始延迟
    // The only exit is the loading check after updateProgress.
    while (true) {
        // 检查是否可以继续滚动
        if (endLine.value < wrappedLines.value[startLine.value].lastIndex) {
            endLine.value++ // 同一行继续滚动
        } else if (startLine.value < wrappedLines.value.lastIndex) {
            startLine.value++
            endLine.value = 0 // 下一个语句开始滚动
        } else {
            // 文本已经滚动到末尾，取消加载
            cancelLoading()
        }

        // 更新滚动进度
        updateProgress()

        // 如果没有加载模式，直接返回
        if (!loading.value) return

        // 等待一段时间再继续滚动
        delay(scrollDurationMs.value.toLong())
    }
}

// The launch block ZalvalixViewModel.startLoading builds (new LoadingCoroutine(viewModel, null)).
class LoadingCoroutine(
    private val viewModel: ZalvalixViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.autoScrollLoop()
}
