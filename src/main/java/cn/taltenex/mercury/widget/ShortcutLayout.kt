/*
 * A settings row that pairs a ToggleButton with a title, a subtitle and an optional icon, exposing
 * the button's state through Checkable. Init reads the shortcut attributes, inflates
 * view_shortcut_new, then pushes the stored title and subtitle through setTitle and setSubtitle,
 * which hide a TextView whose text is empty. The check-change and click listeners bound in init
 * hand events back to this layout, which keeps the two listener fields. The checkable flag set by
 * setCheckable controls whether setOnCheckedChangeByUserListener stores its listener.
 */
package cn.taltenex.mercury.widget

import cn.taltenex.mercury.R
import app.glasses.settings.SettingsCheckListener
import app.expandable.ExpandStateListener
import app.misc.ViewClicks
import strings.isEmptyText
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout

class ShortcutLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), Checkable {

    /**
     * Only read by setOnCheckedChangeByUserListener; setCheckable is the only writer.
     */
    private var checkable = true
    var userCheckedChangeListener: ExpandStateListener? = null
    @JvmField var checkedChangeListener: ExpandStateListener? = null
    // private: a Java caller's setTitle/setSubtitle(String) reaches the functions below that show it, not these fields
    private var title = ""
    private var subtitle = ""

    private val background: StateListDrawable
    val iconVisible: Boolean

    val mToggleButton: ToggleButton
    val mTextViewTitle: TextView
    val mTextViewSubtitle: TextView

    init {
        context.obtainStyledAttributes(attrs, R.styleable.shortcut).apply {
            title = getString(R.styleable.shortcut_shortcut_title) ?: ""
            subtitle = getString(R.styleable.shortcut_shortcut_subtitle) ?: ""
            // The shortcut_background attribute must be a state-list drawable; if it is absent or
            // of another type, this cast throws and construction fails.
            background = getDrawable(R.styleable.shortcut_shortcut_background) as StateListDrawable
            // VISIBLE_FLAG is 0, so the default is false and the icon stays hidden unless the
            // attribute sets it.
            iconVisible = getBoolean(R.styleable.shortcut_shortcut_icon_visible, VISIBLE_FLAG != 0)
            recycle()
        }

        val inf = LayoutInflater.from(context)
        // Passing this as the root attaches the inflated children to this layout, so the lookups
        // below search its own tree.
        val contentView = inf.inflate(R.layout.view_shortcut_new, this)
        mToggleButton = contentView.findViewById(R.id.toggle_button)!!
        mTextViewTitle = contentView.findViewById(R.id.tv_title)!!
        mTextViewSubtitle = contentView.findViewById(R.id.tv_summary)!!
        val iconView = contentView.findViewById<ImageView>(R.id.imageView)!!

        with(mToggleButton) {
            // The qualified name picks this class's private styled drawable; a plain background
            // here would mean the button's own.
            this.background = this@ShortcutLayout.background
            setOnCheckedChangeListener(SettingsCheckListener(this@ShortcutLayout, 7))
            // The button flips itself on a click (firing the check-change listener set above); the
            // click then tells the user's listener the new state (MultiActionLambda kind 5).
            ViewClicks.bindClick(this, account.delete.MultiActionLambda(this@ShortcutLayout, 5))
        }
        // These run only after the TextViews are assigned, because both setters write to them.
        setTitle(title)
        setSubtitle(subtitle)
        // VISIBLE_FLAG equals View.VISIBLE, which is 0.
        iconView.visibility = if (iconVisible) VISIBLE_FLAG else View.GONE

        with(mTextViewTitle) {
            // A TextView only runs a marquee while selected, if the layout gives it marquee
            // ellipsizing.
            isSelected = true
        }
        with(mTextViewSubtitle) {
            isSelected = true
            marqueeRepeatLimit
        }
    }

    override fun isChecked(): Boolean {
        return mToggleButton.isChecked
    }

    /**
     * Disables the button and records the flag, so later user-listener registrations are ignored
     * while it is false.
     */
    fun setCheckable(checkable: Boolean) {
        mToggleButton.isEnabled = checkable
        mToggleButton.isClickable = checkable
        this.checkable = checkable
    }

    override fun setChecked(checked: Boolean) {
        mToggleButton.isChecked = checked
    }

    override fun toggle() {
        mToggleButton.toggle()
    }

    fun setOnCheckedChangeByUserListener(listener: ExpandStateListener) {
        // When not checkable, the new listener is dropped and any listener set earlier stays in
        // place.
        if (checkable) userCheckedChangeListener = listener
    }

    fun setOnCheckedChangeListener(listener: ExpandStateListener) {
        checkedChangeListener = listener
    }

    /**
     * The text is replaced only when it differs, and an empty value collapses the subtitle to
     * GONE.
     */
    fun setSubtitle(charSequence: CharSequence) {
        if (charSequence != mTextViewSubtitle.text) {
            mTextViewSubtitle.text = charSequence
        }
        val subTitleVisable = if (charSequence.isEmptyText()) View.GONE else View.VISIBLE
        if (mTextViewSubtitle.visibility != subTitleVisable) {
            mTextViewSubtitle.visibility = subTitleVisable
        }
        mTextViewSubtitle.visibility = if (charSequence.isEmptyText()) View.GONE else View.VISIBLE
    }

    fun setTitle(charSequence: CharSequence) {
        mTextViewTitle.text = charSequence
        mTextViewTitle.visibility = if (charSequence.isEmptyText()) View.GONE else View.VISIBLE
    }

    fun setTitleTextSize(size: Float) {
        mTextViewTitle.textSize = size
    }

    companion object {
        const val VISIBLE_FLAG = 0

        /**
         * Clears the button's foreground so that only the given drawable shows; a null background
         * leaves the button with no background at all.
         */
        fun setToggleBackground(it: ShortcutLayout, background: Drawable?) {
            it.mToggleButton.foreground = null
            it.mToggleButton.background = background
        }
    }
}
