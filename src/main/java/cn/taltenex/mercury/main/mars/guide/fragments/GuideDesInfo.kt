package cn.taltenex.mercury.main.mars.guide.fragments

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class GuideDesInfo(
    val desIconLeft: Int,
    val desContent: String,
    @DrawableRes val desIconRight: Int? = null
) {
    /** The form Java callers use (Kotlin's defaults call): bit 4 of mask takes the default desIconRight. */
    constructor(desIconLeft: Int, desContent: String, desIconRight: Int?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        desIconLeft, desContent, if (mask and 4 != 0) null else desIconRight,
    )
}
