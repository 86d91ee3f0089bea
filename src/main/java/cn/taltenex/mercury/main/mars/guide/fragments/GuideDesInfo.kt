package cn.taltenex.mercury.main.mars.guide.fragments

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class GuideDesInfo(
    val desIconLeft: Int,
    val desContent: String,
    @DrawableRes val desIconRight: Int? = null
)
