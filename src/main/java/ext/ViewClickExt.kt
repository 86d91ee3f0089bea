package ext

import android.view.View
import app.misc.ViewClicks

/** Runs [action] on a click, ignoring a second tap within ViewClicks' interval. */
fun View.click(action: (View) -> Unit) = ViewClicks.setOnClick(this, action)

/** Same as [click]. */
fun View.setOnClick(action: (View) -> Unit) = ViewClicks.setOnClick(this, action)
