/*
 * A variant of the shortcut settings row that inflates view_shortcut_new2 and paints itself a
 * white card with rounded corners. The title, subtitle, state-list background and icon visibility
 * are read from the shortcut attributes before inflation and then applied to the found views.
 * Clicks on the button go through this view's toggle, and check changes go to a
 * SettingsCheckListener built with this layout. Unlike ShortcutLayout, it keeps no checkable flag,
 * so the user listener is always stored.
 */
package cn.taltenex.mercury.widget

import cn.taltenex.mercury.R
import app.glasses.settings.SettingsCheckListener
import app.expandable.ExpandStateListener as FloatEditorState
import app.misc.ViewClicks
import strings.isEmptyText
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout

class ShortcutLayoutNew(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), Checkable {

    var userCheckedChangeListener: FloatEditorState? = null
    @JvmField var checkedChangeListener: FloatEditorState? = null
    /**
     * Read only once in init, so assigning title or subtitle later does not change the shown text;
     * use setTitle or setSubtitle for that.
     */
    var title: String = ""
    var subtitle: String = ""

    private val background: StateListDrawable
    val iconVisible: Boolean

    val mToggleButton: ToggleButton
    val mTextViewTitle: TextView
    val mTextViewSubtitle: TextView

    init {
        context.obtainStyledAttributes(attrs, R.styleable.shortcut).apply {
            title = getString(R.styleable.shortcut_shortcut_title) ?: ""
            subtitle = getString(R.styleable.shortcut_shortcut_subtitle) ?: ""
            // This cast needs a state-list drawable and throws when the attribute is missing.
            background = getDrawable(R.styleable.shortcut_shortcut_background) as StateListDrawable
            // With VISIBLE_FLAG at 0, the icon defaults to hidden.
            iconVisible = getBoolean(R.styleable.shortcut_shortcut_icon_visible, VISIBLE_FLAG != 0)
            recycle()
        }

        val inf = LayoutInflater.from(context)
        val contentView = inf.inflate(R.layout.view_shortcut_new2, this)
        mToggleButton = contentView.findViewById(R.id.toggle_button)!!
        mTextViewTitle = contentView.findViewById(R.id.tv_title)!!
        mTextViewSubtitle = contentView.findViewById(R.id.tv_summary)!!
        val iconView = contentView.findViewById<ImageView>(R.id.imageView)!!

        // Here background is the private styled drawable, not this layout's own.
        mToggleButton.setBackground(background)
        mToggleButton.setOnCheckedChangeListener(SettingsCheckListener(this, 8))
        // The click handler calls this view's toggle, which flips mToggleButton.
        ViewClicks.bindClick(mToggleButton) { this.toggle() }

        setTitle(title)
        setSubtitle(subtitle)
        iconView.visibility = if (iconVisible) VISIBLE_FLAG else View.GONE

        val gradientDrawable = GradientDrawable().apply {
            setColor(Color.WHITE)//设置背景色
            //设置圆角
            cornerRadius = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat()
        }
        // Applied to the layout itself, replacing any background given in XML.
        setBackground(gradientDrawable) //设置背景

        with(mTextViewTitle) {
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
     * Changes only the button's enabled and clickable state; listener registration is not
     * affected.
     */
    fun setCheckable(checkable: Boolean) {
        mToggleButton.isEnabled = checkable
        mToggleButton.isClickable = checkable
    }

    override fun setChecked(checked: Boolean) {
        mToggleButton.isChecked = checked
    }

    override fun toggle() {
        mToggleButton.toggle()
    }

    fun setOnCheckedChangeByUserListener(listener: FloatEditorState) {
        userCheckedChangeListener = listener
    }

    fun setOnCheckedChangeListener(listener: FloatEditorState) {
        checkedChangeListener = listener
    }

    fun setSubtitle(charSequence: CharSequence) {
        if (charSequence != mTextViewSubtitle.text) {
            mTextViewSubtitle.text = charSequence
        }
        // VISIBLE_FLAG is 0, the same value as View.VISIBLE.
        val subTitleVisible = if (charSequence.isEmptyText()) View.GONE else VISIBLE_FLAG
        if (mTextViewSubtitle.visibility != subTitleVisible) {
            mTextViewSubtitle.visibility = subTitleVisible
        }
        mTextViewSubtitle.visibility = if (charSequence.isEmptyText()) View.GONE else VISIBLE_FLAG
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
    }
}
