package toast

import android.content.Context
import android.graphics.drawable.Drawable
import app.lifecycle.ToastUtils

/** The app's toast under the name the chat screens use; the last argument changes nothing. */
object ToastUtil {
    fun showToast(context: Context, text: String, icon: Drawable?, flags: Int) = ToastUtils.showToast(context, text, icon)
}
