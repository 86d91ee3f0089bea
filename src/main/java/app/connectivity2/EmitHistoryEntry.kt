package app.connectivity2

// ConnectivityRepository 的发送事件方法：
// 通过 SharedFlow 分发事件
suspend fun ConnectivityRepository.emitHistoryEntry(event: ConnectionEvent) {
    // emit may suspend the caller until the event is accepted.
    eventChannel.emit(event)
}
