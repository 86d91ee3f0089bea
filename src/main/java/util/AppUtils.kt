package util

import android.app.Application
import com.blankj.utilcode.util.Utils

/** The application and a string check, as the delete-account page reads them. */
object AppUtils {
    @JvmStatic
    fun getApp(): Application = Utils.getApp()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
