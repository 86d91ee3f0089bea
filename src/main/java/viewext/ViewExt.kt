package viewext

import android.view.View
import app.misc.ViewClicks

/** Sets the view's click action; the clicked view is handed to it. */
fun View.setClick(action: (View) -> Any?) {
    ViewClicks.bindClick(this, action)
}
