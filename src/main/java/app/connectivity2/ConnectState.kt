package app.connectivity2

// Import/connect state of the prompter edit screen (ZalvalixEditActivity.connectState and its collectors).
sealed interface ConnectState

object StateIdle : ConnectState {
    // The Java collectors read the object as StateIdle.instance.
    @JvmField val instance = this
}

object StateLoading : ConnectState

object StateConnected : ConnectState {
    // The Java collectors read the object as StateConnected.instance.
    @JvmField val instance = this
}

object StateReady : ConnectState

object StateDone : ConnectState {
    // The Java collectors read the object as StateDone.instance.
    @JvmField val instance = this
}
