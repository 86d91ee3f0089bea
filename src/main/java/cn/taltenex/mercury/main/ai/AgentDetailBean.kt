package cn.taltenex.mercury.main.ai

import androidx.annotation.Keep

/**
 * 代理人详情bean
 */
@Keep
data class AgentDetailBean(
    var added: Boolean = false,
    val categoryName: String? = null,
    val icon: String? = null,
    val id: Int = 0,
    val gptsId: String = "",
    val gptsVersionId: String = "",
    val instructions: String? = null,
    val name: String? = null,
    val takePhotos: Boolean = false,
    val voicePlayback: Boolean = false,
    val monitor: Boolean = false,
    val starter: String = "",
    val supportPicture: String = "",
    val supportText: String = "",
    val sysDefault: Boolean = false,
    val author: String? = null,
    val updateTime: String? = null,
)
