package app.lifecycle

import android.content.Context
import android.graphics.drawable.Drawable

/** Shows the string resource [resId] as the app's toast (ToastUtils.showToastResource). */
fun Context.showToastResource(resId: Int, icon: Drawable? = null) = ToastUtils.showToastResource(this, resId, icon)

/** Shows the string resource [resId] with [icon] as the app's toast. */
fun Context.showToast(resId: Int, icon: Drawable?) = ToastUtils.showToastResource(this, resId, icon)
