package zalvalix

import android.content.Context

/** The zalvalix (teleprompter) store the remote control screen holds while open; one per process. */
class ZalvalixRepository private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: ZalvalixRepository? = null

        @JvmStatic
        fun getInstance(context: Context): ZalvalixRepository =
            instance ?: synchronized(this) {
                instance ?: ZalvalixRepository(context.applicationContext ?: context).also { instance = it }
            }
    }
}
