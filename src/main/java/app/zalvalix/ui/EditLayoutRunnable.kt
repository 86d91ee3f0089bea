/*
 * Adjusts the edit screen's layout from a posted runnable. run passes the runnable itself to
 * applyEditLayout, which branches on mode and reads each view through activity.binding. Modes 1
 * and 2 read measured heights and on-screen positions, so their results only mean something once
 * the views have been laid out.
 */
package app.zalvalix.ui

import android.content.Context
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ScreenUtils
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

/** 编辑页的布局任务：0 聚焦标题并弹出键盘；1 按标题区总高度设置内容区上边距；其他按内容区在屏幕上的位置设置编辑框底部内边距。 */
  class EditLayoutRunnable(val `activity`: ZalvalixEditActivity, val `mode`: Int) : Runnable {
    override fun run(): Unit = applyEditLayout(this)
  }

/**
 * The parameter is the runnable, and its activity field gives the screen whose binding is read.
 */
private fun applyEditLayout(activity: EditLayoutRunnable): Unit {
    when (activity.mode) {
      0 -> {
        val b = activity.`activity`.binding
        b.title.apply {
          // Focus comes first because the input method only shows for the focused view.
          requestFocus()
          val imm = context.getSystemService(
            Context.INPUT_METHOD_SERVICE,
          ) as InputMethodManager
          imm.showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT,
          )
          // Selecting the whole title lets the first keystroke replace it.
          setSelection(0, text.length)
        }
      }
      1 -> {
        val b = activity.`activity`.binding
        val layout = b.edit.layout
        // If the edit box has no text layout yet or has no lines, the margin is left unchanged.
        if (layout == null || layout.lineCount == 0) {
          return
        }
        val b2 = activity.`activity`.binding
        // Layout params that are not margin params count as 0.
        val llContentTopMargin =
          (b2.llContent.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        val b22 = activity.`activity`.binding
        val llContentPaddingTop = b22.llContent.paddingTop
        val b3 = activity.`activity`.binding
        val tvTimeTopMargin =
          (b3.tvTime.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        val b4 = activity.`activity`.binding
        val tvTimeHeight = b4.tvTime.height
        val b5 = activity.`activity`.binding
        val tvTimePaddingTop = b5.tvTime.paddingTop
        val b6 = activity.`activity`.binding
        val tvTimePaddingBottom = b6.tvTime.paddingBottom
        val b7 = activity.`activity`.binding
        val titleTopMargin =
          (b7.title.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        val b8 = activity.`activity`.binding
        val titleHeight = b8.title.height
        val b9 = activity.`activity`.binding
        val titlePaddingTop = b9.title.paddingTop
        val b10 = activity.`activity`.binding
        val titlePaddingBottom = b10.title.paddingBottom
        val b11 = activity.`activity`.binding
        val editTopMargin =
          (b11.edit.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        // For example, margins 10, 8, 12 and 6, heights 40 and 60, and zero padding give a top
        // margin of 136.
        val round =
          llContentTopMargin + llContentPaddingTop + tvTimeTopMargin + tvTimeHeight +
            tvTimePaddingTop + tvTimePaddingBottom + titleTopMargin + titleHeight +
            titlePaddingTop + titlePaddingBottom + editTopMargin
        val b12 = activity.`activity`.binding
        // This cast throws ClassCastException unless contentLayout sits directly in a
        // ConstraintLayout.
        val lp =
          b12.contentLayout.layoutParams as ConstraintLayout.LayoutParams
        // 0 is ConstraintLayout's PARENT_ID, so the margin is measured from the parent's top.
        lp.topToTop = 0
        lp.topMargin = round
        val b13 = activity.`activity`.binding
        // Setting the params again requests a new layout so the margin takes effect.
        b13.contentLayout.layoutParams = lp
      }
      else -> {
        val b = activity.`activity`.binding
        val paddingLeft = b.edit.paddingLeft
        val b2 = activity.`activity`.binding
        val paddingTop = b2.edit.paddingTop
        val b3 = activity.`activity`.binding
        val paddingRight = b3.edit.paddingRight
        val location = IntArray(2)
        val b4 = activity.`activity`.binding
        // location[1] receives the top edge's y coordinate on screen.
        b4.contentLayout.getLocationOnScreen(location)
        val screenHeight = ScreenUtils.getScreenHeight(activity.`activity`)
        // The padding is the distance from that top edge to the screen bottom, clamped to between
        // 0 and 75% of the screen. With a 2000 px screen, a top at 500 gives 1500, a top at 300 is
        // capped at 1500, and a top at 2100 gives 0.
        val bottomPadding = (screenHeight - location[1]).coerceIn(
          0, (ScreenUtils.getScreenHeight(activity.`activity`)
          * 0.75f).toInt(),
        )
        val b5 = activity.`activity`.binding
        // Only the bottom padding changes, and the other three sides are kept.
        b5.edit.setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
      }

    }
  }
