package display

import com.blankj.utilcode.util.ConvertUtils

/** dp to px on the device's display. */
object DisplayUtils {
    fun dp2px(dp: Int): Int = ConvertUtils.dp2px(dp.toFloat())

    fun dp2pxF(dp: Float): Int = ConvertUtils.dp2px(dp)
}
