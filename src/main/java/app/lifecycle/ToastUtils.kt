package app.lifecycle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.SnackbarContentLayout
import G7.AppContext
import com.google.android.material.snackbar.Snackbar
import g.ContentPagingResult
import app.misc.ViewClicks
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import cn.taltenex.mercury.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object ToastUtils {

    lateinit var currentShowToast: Toast

    /**
     * Determines if the current thread is the main thread.
     *
     * This method checks if the current thread is the main thread of the Android
     * application. It is used to ensure that UI operations are performed on the
     * main thread.
     *
     * @return `true` if the current thread is the main thread, `false` otherwise.
     */
    fun isMainThread(): Boolean {
        // Thread ids are compared, so this is true only on the main looper's own thread.
        return Looper.getMainLooper().thread.id == Thread.currentThread().id
    }

    /**
     * Every post goes to the main looper's queue, whatever thread calls.
     */
    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Executes the given action on the main thread of the application.
     *
     * This method ensures that the provided action is executed on the main thread,
     * which is necessary for operations that involve the UI or the main thread's
     * message queue.
     *
     * @param action The action to be executed on the main thread.
     */
    @JvmStatic
    fun runOnMainThread(receiver: Any, action: () -> Unit) {
        // On the main thread the action runs at once. Elsewhere it runs later, after this returns.
        // The receiver argument is never read.
        if (isMainThread()) action()
        else {
            mainHandler.post(ContentPagingResult(action))
        }
    }

    /**
     * Displays a custom toast with the specified text, duration and icon.
     *
     * This method creates a toast with a customized view and displays it on the screen.
     * The previously shown toast is canceled first.
     *
     * @param context The context to use for showing the toast.
     * @param text The text to display in the toast.
     * @param icon The drawable to use as the toast's icon, or null to hide the icon.
     * @param duration The duration for which the toast should be displayed.
     */
    @JvmStatic fun showCustomToast(context: Context, text: String, icon: Drawable?, duration: Int) {
        // The isInitialized guard avoids UninitializedPropertyAccessException on the first call.
        // Cancelling first keeps only one custom toast showing.
        if (::currentShowToast.isInitialized) currentShowToast.cancel()
        val customView = LayoutInflater.from(context).inflate(R.layout.custom_view, null, false)
        val imageView = customView.findViewById<ImageView>(R.id.toast_utils_view_3)!!
        if (icon != null) {
            imageView.setImageDrawable(icon)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
        customView.findViewById<TextView>(R.id.toast_utils_view_4)!!.text = text
        // The Toast itself uses the application context, while the view was inflated with the
        // passed context.
        currentShowToast = Toast(context.applicationContext)
        currentShowToast.apply {
            view = customView
            setDuration(duration)
            setGravity(Gravity.BOTTOM, 0, AppContext.e(108))
            show()
        }
    }

    /**
     * Displays a custom toast message taken from a string resource.
     *
     * This method allows you to show a custom toast message with an optional icon
     * by providing the toast message as a string resource and an optional
     * custom icon drawable.
     *
     * @param context The context to use for retrieving the string resource and
     * displaying the toast message.
     * @param resId The resource ID of the string resource to use as the toast message.
     * @param icon An optional custom icon drawable to display alongside the toast message.
     */
    fun showToastResource(context: Context, resId: Int, icon: Drawable? = null) {
        // getString throws Resources.NotFoundException for an unknown id.
        val text = context.getString(resId)
        showCustomToast(context, text, icon, Toast.LENGTH_SHORT)
    }

    /**
     * Displays a Snackbar message with an optional action icon and action text.
     *
     * This method displays a styled Snackbar message in a suitable parent of the given view
     * and sets the action text and click listener accordingly. Nothing is shown if the view
     * is not attached to a window.
     *
     * @param context Not used; the Snackbar takes its context from the parent it is shown in.
     * @param view The view from which a suitable parent for the Snackbar is searched.
     * @param message The text message to display in the Snackbar.
     * @param actionText The text to display for the Snackbar action button, or null or empty if
     *                    no action is to be displayed.
     * @param icon The custom icon drawable to display at the end of the action button, or null if
     *             no icon is to be displayed.
     * @param onActionClick The click listener to use for the Snackbar action button, or null if no
     *                      click listener is to be set.
     */
    @JvmStatic
    fun showSnackbar(
        context: Context,
        view: View,
        message: String,
        actionText: String?,
        icon: Drawable?,
        onActionClick: View.OnClickListener?,
    ) {
        // A detached view makes this return silently and show nothing.
        if (!view.isAttachedToWindow) return
        var parent: View? = view
        var targetView: ViewGroup? = null
        // The walk stops at the first CoordinatorLayout or the content FrameLayout. Other
        // FrameLayouts keep overwriting targetView, so the outermost one wins. The loop ends when
        // a parent is not a View.
        while (parent != null) {
            if (parent is CoordinatorLayout) {
                targetView = parent
                break
            }

            if (parent is FrameLayout) {
                if (parent.id == android.R.id.content) {
                    targetView = parent
                    break
                } else // This will be the highest FrameLayout encountered.
                    targetView = parent
            }

            val newParent = parent.parent
            parent = if (newParent is View) newParent else null
        }

        // This throws IllegalArgumentException when the chain holds no CoordinatorLayout or
        // FrameLayout.
        requireNotNull(targetView) {
            "No suitable parent found from the given view. Please provide a valid view."
        }

        val parentContext: Context = targetView.context

        val inflater = LayoutInflater.from(parentContext)
        val make = Snackbar.make(targetView, message, Snackbar.LENGTH_SHORT)
        ((make.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.text = message
        make.setDuration(-1)
        val actionButton = ((make.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView

        // TextUtils.isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(actionText)) {
            make.setAction(actionText, onActionClick)
        } else {
            actionButton.visibility = View.GONE
            actionButton.setOnClickListener(null)
        }

        // Apply your styles
        val colorAccent = Color.parseColor("#24D5CA")
        ((make.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(colorAccent)
        (make.view as ViewGroup).apply {
            setPadding(AppContext.e(16f), 0, AppContext.e(16f), 0)
            ViewClicks.d(this, 0, 0, 0, 0)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#F2353535"))
                cornerRadius = AppContext.e(16f).toFloat()
            }
            // The bar's layout params come from the parent it is shown in, either a FrameLayout
            // or a CoordinatorLayout.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                when (this) {
                    is FrameLayout.LayoutParams -> gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    is CoordinatorLayout.LayoutParams -> gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomMargin = AppContext.e(150)
            }

            findViewById<TextView>(R.id.toast_utils_view_2)!!.apply {
                setPadding(0, 0, 0, 0)
                ViewClicks.d(this, 0, 0, 0, 0)
                setTextColor(Color.WHITE)
                textSize = 14f
                gravity = Gravity.CENTER
                minHeight = AppContext.e(42)
                maxWidth = AppContext.e(327)
            }

            findViewById<Button>(R.id.toast_utils_view)!!.apply {
                setPadding(0, 0, 0, 0)
                ViewClicks.d(this, 0, 0, 0, 0)
                // A null icon leaves the button's existing compound drawables as they are.
                if (icon != null) setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            }
        }

        make.show()
    }

    /**
     * Displays a toast message with a custom icon.
     *
     * This method allows you to show a toast message with an optional icon.
     * You can provide a text message and an optional custom icon drawable to be displayed
     * along with the toast message.
     *
     * @param context The context to use for displaying the toast message.
     * @param text The text message to display in the toast.
     * @param icon An optional custom icon drawable to display alongside the toast message.
     */
    fun showToast(context: Context, text: String, icon: Drawable? = null) {
        // The duration is always LENGTH_SHORT here.
        showCustomToast(context, text, icon, Toast.LENGTH_SHORT)
    }

    /** Whether the app is at least started, following the process lifecycle. */
    fun foregroundFlow(): Flow<Boolean> =
        ProcessLifecycleOwner.get().lifecycle.currentStateFlow.map { it.isAtLeast(Lifecycle.State.STARTED) }

    /** Shows the string resource [resId] as a custom toast. */
    fun show(context: Context, resId: Int) = showToastResource(context, resId)

    /** The four-argument form some callers use; the last argument changes nothing. */
    @JvmStatic
    fun showToast(context: Context, text: String, icon: Drawable?, flags: Int) = showToast(context, text, icon)

    /** The four-argument form some callers use; the last argument changes nothing. */
    @JvmStatic
    fun showToastResource(context: Context, resId: Int, icon: Drawable?, flags: Int) = showToastResource(context, resId, icon)

    /** showToast with a string resource, as the Java shortcut listeners call it; the last argument changes nothing. */
    @JvmStatic
    fun showToast(context: Context, resId: Int, icon: Drawable?, flags: Int) = showToastResource(context, resId, icon)

    /** The four-argument forms of show some callers use; the last argument changes nothing. */
    @JvmStatic
    fun show(context: Context, resId: Int, icon: Drawable?, flags: Int) = showToastResource(context, resId, icon)

    @JvmStatic
    fun show(context: Context, text: String, icon: Drawable?, flags: Int) = showToast(context, text, icon)
}
