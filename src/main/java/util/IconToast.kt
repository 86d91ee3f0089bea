package util

import android.content.Context
import android.graphics.drawable.Drawable
import app.lifecycle.ToastUtils

/** Shows [text] as the app's toast with [icon]; the last argument changes nothing. */
fun showIconToast(context: Context, text: String, icon: Drawable?, flags: Int) = ToastUtils.showToast(context, text, icon)
