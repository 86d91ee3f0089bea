package app.lifecycle

import Ae.C_2
import android.app.Activity
import com.blankj.utilcode.util.Utils

// App status listener of ListenerRegistration: each activity that brings the app to the
// foreground goes to the registration's channel; going to the background sends nothing.
class ForegroundObserver(private val target: C_2<Any?>) : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity?) {
        target.trySend(activity)
    }

    override fun onBackground(activity: Activity?) {
    }
}
