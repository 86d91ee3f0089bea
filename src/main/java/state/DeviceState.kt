package state

import kotlinx.coroutines.flow.MutableStateFlow

/** Phone-side display state read by the remote control screen. */
object DeviceState {
    val navigationBarVisibility = NavigationBarVisibility()

    /** Whether the app's navigation bar is showing; false until a screen sets it. */
    class NavigationBarVisibility {
        val state = MutableStateFlow(false)
    }
}
