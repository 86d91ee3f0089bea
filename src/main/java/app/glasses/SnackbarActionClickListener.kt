package app.glasses

import android.view.View

/** Action button of a snackbar: a click runs [onClickAction]. */
abstract class SnackbarActionClickListener : View.OnClickListener {
    abstract fun onClickAction()

    override fun onClick(v: View) = onClickAction()
}
