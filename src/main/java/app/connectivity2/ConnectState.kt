package app.connectivity2

// Import/connect state of the prompter edit screen (ZalvalixEditActivity.connectState and its collectors).
sealed interface ConnectState

object StateIdle : ConnectState

object StateLoading : ConnectState

object StateConnected : ConnectState

object StateReady : ConnectState

object StateDone : ConnectState
