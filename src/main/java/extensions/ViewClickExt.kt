package extensions

import android.view.View
import app.misc.ViewClicks

/** Runs [action] on a click, ignoring a second tap within ViewClicks' interval. */
fun View.onClick(action: (View) -> Unit) = ViewClicks.setOnClick(this, action)
