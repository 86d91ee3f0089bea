package util

import android.content.res.Resources

/** Converts dp to whole pixels with the system display density. */
object DisplayUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

/** Short form of [DisplayUtil.dpToPx] the guide uses. */
fun dp(value: Float): Int = DisplayUtil.dpToPx(value)
