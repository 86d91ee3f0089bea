package cn.taltenex.mercury.main.mars.guide.fragments

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.RawRes

@Keep
data class GuideInfo(
    @RawRes val rawId: Int,
    val title: String,
    @DrawableRes val titleIcon: Int,
    val contentText: String,
    val command: String,
    val desList: List<GuideDesInfo> = listOf(),
    val desTips: String = "",
    val needRepeat: Boolean = true
)
