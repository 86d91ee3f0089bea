package toast

import android.content.Context
import android.graphics.drawable.Drawable
import app.lifecycle.ToastUtils

/** Shows the string [resId] as the app's toast with [icon]; the last argument changes nothing. */
fun showToastResource(context: Context, resId: Int, icon: Drawable?, flags: Int) = ToastUtils.showToastResource(context, resId, icon)
