package app.lifecycle

import android.content.Context
import android.graphics.drawable.Drawable

/** Shows the string resource [resId] as the app's toast (ToastUtils.showToastResource). */
fun Context.showToastResource(resId: Int, icon: Drawable? = null) = ToastUtils.showToastResource(this, resId, icon)
