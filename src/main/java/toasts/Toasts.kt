package toasts

import android.content.Context
import android.graphics.drawable.Drawable
import app.lifecycle.ToastUtils

/** Shows the app's toast for a string resource, with an optional icon. */
fun Context.toast(resId: Int, icon: Drawable? = null) = ToastUtils.showToastResource(this, resId, icon)

/** Shows the app's toast for a text, with an optional icon. */
fun Context.toast(text: String, icon: Drawable? = null) = ToastUtils.showToast(this, text, icon)
