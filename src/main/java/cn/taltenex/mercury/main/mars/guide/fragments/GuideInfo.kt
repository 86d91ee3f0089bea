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
) {
    /**
     * The form Java callers use (Kotlin's defaults call): a set bit in mask takes the default of
     * desList (32), desTips (64) or needRepeat (128) instead of the value passed.
     */
    constructor(rawId: Int, title: String, titleIcon: Int, contentText: String, command: String, desList: List<GuideDesInfo>?, desTips: String?, needRepeat: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        rawId, title, titleIcon, contentText, command,
        if (mask and 32 != 0) listOf() else desList!!,
        if (mask and 64 != 0) "" else desTips!!,
        if (mask and 128 != 0) true else needRepeat,
    )
}
