package app.connection2

/** The events MainViewModel emits as the connection state changes (ConnectStateHandler, PollingEmitTask). */
object ConnectingEvent

object ConnectedEvent

object ConnectionReadyEvent

object IdleEvent

object PollEvent
