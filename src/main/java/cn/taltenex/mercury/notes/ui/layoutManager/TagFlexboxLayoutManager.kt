package cn.taltenex.mercury.notes.ui.layoutManager

import android.content.Context
import cn.taltenex.mercury.notes.ui.adapter.NoteAiGridKeyWordsAdapter
import com.google.android.flexbox.FlexboxLayoutManager

/** Lays out keyword tags in rows: collapsed to the first rows until toggled open. */
class TagFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    var isExpand = false
        private set

    init {
        maxLine = NoteAiGridKeyWordsAdapter.COLLAPSE_LINE_NUMBER
    }

    fun toggle() {
        isExpand = !isExpand
        maxLine = if (isExpand) NOT_SET else NoteAiGridKeyWordsAdapter.COLLAPSE_LINE_NUMBER
        requestLayout()
    }

    fun close() {
        isExpand = false
        maxLine = NoteAiGridKeyWordsAdapter.COLLAPSE_LINE_NUMBER
        requestLayout()
    }

    companion object {
        /** FlexContainer.NOT_SET (that interface is package-private): no line limit. */
        private const val NOT_SET = -1
    }
}
