package app.connectivity2

import kotlinx.coroutines.delay

// 自动滚动循环
suspend fun ZalvalixViewModel.autoScrollLoop() {
    if (!loading.value) return // 如果没有加载模式，直接返回

    delay(scrollDurationMs.value.toLong()) // 初始延迟
    // Each pass advances one wrapped line, or moves to the first line of the next statement. The
    // loop exits once loading is false after the progress update.
    while (true) {
        // 检查是否可以继续滚动
        if (endLine < wrappedLines[startLine].lastIndex) {
            endLine++ // 同一行继续滚动
        } else if (startLine < wrappedLines.lastIndex) {
            startLine++
            endLine = 0 // 下一个语句开始滚动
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
