package stats

import android.util.Log

/** Logs each note processing result: 1 for success, 0 for failure. */
object NoteResultTracker {
    fun track(result: Int) {
        Log.i("NoteResultTracker", if (result == 1) "note success" else "note failure")
    }
}
