/*
 * Inflates custom_ring_operator into this RelativeLayout and fills its icon, title and summary
 * from XML attributes. All reading happens once in init, so later attribute changes are never
 * reflected.
 */
package cn.taltenex.mercury.widget

import cn.taltenex.mercury.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * 指环操作图示 [R.layout.custom_ring_operator]
 */
class RingOperateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0) {
    init {
        val inf = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inf.inflate(R.layout.custom_ring_operator, this, true)

        // Values are read by raw index into media_style (0 icon, 1 summary, 2 title), so they
        // depend on that array's order; a missing icon falls back to -1. The TypedArray is
        // recycled only after all three reads.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.media_style)
        val drawableId: Int = ta.getResourceId(0, -1)
        val title: String? = ta.getString(2)
        val summary: String? = ta.getString(1)
        ta.recycle()

        val iconView: ImageView = findViewById(R.id.iv_media)!!
        val titleView: TextView = findViewById(R.id.tv_title)!!
        val summaryView: TextView = findViewById(R.id.tv_summary)!!

        iconView.setImageResource(drawableId)
        titleView.text = title
        summaryView.text = summary

    }
}
