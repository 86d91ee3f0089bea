/*
 * Shows a full-width, centred confirm dialog built from the shared dialog_confirm layout, with an
 * optional title, message and up to two buttons. All of the work happens in onCreate. It shows the
 * confirm half of the layout, then fills or hides each text view and button depending on whether
 * its string is null or empty. Each click handler dismisses the dialog before calling its stored
 * listener. The secondary constructor turns null listeners into no-op lambdas, so the primary
 * constructor always holds non-null callbacks.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import cn.taltenex.mercury.R

/**
 * positiveText labels the left button and negativeText the right one; cancelable only controls
 * whether a touch outside the dialog closes it.
 */
class ConfirmDialog2(
    context: Context,
    private val title: String?,
    private val message: String?,
    private val positiveText: String?,
    private val negativeText: String?,
    @JvmField val positiveListener: () -> Unit,
    @JvmField val negativeListener: () -> Unit,
    private val cancelable: Boolean = true
) : Dialog(context, R.style.TransparentDialogTheme) {

    /** The form the Java callers use: listeners may be null, and the last argument is the Kotlin defaults mask. */
    constructor(context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
                positiveListener: (() -> Unit)?, negativeListener: (() -> Unit)?, defaults: Int) :
        this(context, title, message, positiveText, negativeText, positiveListener ?: {}, negativeListener ?: {})

    private val iconRes: Int? = null

    private fun <T : View> find(@IdRes resId: Int): T = findViewById(resId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before any find call, because findViewById only returns views
        // from the inflated layout.
        setContentView(R.layout.dialog_confirm)
        // The gallery's ConfirmDialog shares this layout: its views give way to this dialog's.
        find<View>(R.id.delete_dialog_layout).visibility = View.GONE
        find<View>(R.id.confirm_dialog_layout).visibility = View.VISIBLE

        val ivIcon = find<ImageView>(R.id.iv_icon)
        val tvTitle = find<TextView>(R.id.tv_title)
        val tvMessage = find<TextView>(R.id.tv_message)
        val btnLeft = find<AppCompatButton>(R.id.btn_left)
        val btnRight = find<AppCompatButton>(R.id.btn_right)

        if (iconRes != null) {
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageResource(iconRes)
        } else {
            ivIcon.visibility = View.GONE
        }

        if (!title.isNullOrEmpty()) {
            tvTitle.text = title
            // TextGravityRunnable is queued with post, so it runs later on the UI thread rather
            // than inside onCreate; the title passes 0 and the message passes 1.
            tvTitle.post(TextGravityRunnable(tvTitle, 0))
        } else {
            tvTitle.visibility = View.GONE
        }

        if (!message.isNullOrEmpty()) {
            tvMessage.text = message
            tvMessage.post(TextGravityRunnable(tvMessage, 1))
        } else {
            tvMessage.visibility = View.GONE
        }

        if (!positiveText.isNullOrEmpty()) {
            btnLeft.text = positiveText
        } else {
            btnLeft.visibility = View.GONE
        }

        if (!negativeText.isNullOrEmpty()) {
            btnRight.text = negativeText
        } else {
            btnRight.visibility = View.GONE
            // 调整左按钮margin
            (btnLeft.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // With no right button, the left button gets a 25dp bottom margin, converted to
                // pixels with the screen density (at density 2.0 this is 50px); reassigning
                // layoutParams makes the view pick up the change.
                bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.resources.displayMetrics).toInt()
                btnLeft.layoutParams = this
            }
        }

        // dismiss is called before the listener, so the dialog is already closing when the
        // callback runs.
        btnLeft.setOnClickListener { dismiss(); positiveListener() }
        btnRight.setOnClickListener { dismiss(); negativeListener() }

        setCanceledOnTouchOutside(cancelable)
        // When a window exists, its width is set to MATCH_PARENT and its gravity to CENTER, so the
        // dialog spans the screen width and its height follows the content.
        window?.run {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }
}
