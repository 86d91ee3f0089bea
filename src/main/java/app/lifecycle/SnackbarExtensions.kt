package app.lifecycle

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/** Shows [message] as the app's snackbar over [view], with an optional action (ToastUtils.showSnackbar). */
fun Context.showSnackbar(view: View, message: String, actionText: String?, icon: Drawable?, onActionClick: View.OnClickListener?) =
    ToastUtils.showSnackbar(this, view, message, actionText, icon, onActionClick)

/** Shows the string resource [resId] as the app's toast. */
fun Context.showTag(resId: Int) = ToastUtils.showToastResource(this, resId)
