package util

import android.app.Application

/** The application and a string check, as the delete-account page reads them. */
object AppUtils {
    @JvmStatic
    fun getApp(): Application = G7.AppContext.getApp()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
