package session

/** The signed-in session the remote control screen checks before it reopens the main screen; null when none. */
object SessionHolder {
    @JvmStatic
    var current: Any? = null
}
