package app.misc

import android.view.View

/** Hides a view so that it takes no space (GONE). */
fun View.hide() {
    visibility = View.GONE
}
