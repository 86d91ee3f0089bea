package app.ui

import android.view.View
import app.misc.ViewClicks

/** Shows a view (VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides a view so that it takes no space (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Runs action on a click; clicks closer together than the shared click interval are dropped. */
fun View.gesture(action: (View) -> Unit) {
    ViewClicks.setOnClick(this, action)
}
