// Stand-in for android.util.Log.println under an invented name (outlined helper): hands on to the real method.
package app.util

import android.util.Log

fun logcat(priority: Int, tag: String, message: String) {
    Log.println(priority, tag, message)
}
