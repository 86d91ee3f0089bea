package app.connectivity2

import kotlinx.coroutines.delay

// ConnectionViewModel 的状态切换流程：
// 使用协程延迟依次切换状态
suspend fun ConnectionViewModel.splashSequence() {
    // 初始状态
    generalStatusState.value = StateIdle
    // 延迟10秒后进入加载状态
    delay(10000)
    // Reached 10 seconds after the call, and StateDone follows at 15 seconds.
    generalStatusState.value = StateLoading
    // 再延迟5秒后进入完成状态
    delay(5000)
    generalStatusState.value = StateDone
}

// The launch block ConnectStateCollector builds (new SplashSequence(viewModel, null)).
class SplashSequence(
    private val viewModel: ConnectionViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.splashSequence()
}
