package app.connectivity2

// ConnectivityRepository 的发送事件方法：
// 通过 SharedFlow 分发事件
suspend fun ConnectivityRepository.emitHistoryEntry(event: ConnectionEvent) {
    // emit may suspend the caller until the event is accepted.
    eventChannel.emit(event)
}

// The launch block ConnectivityRepository.publish builds (new EmitHistoryEntry(repository, event, null)).
class EmitHistoryEntry(
    private val repository: ConnectivityRepository,
    private val event: ConnectionEvent,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = repository.emitHistoryEntry(event)
}
