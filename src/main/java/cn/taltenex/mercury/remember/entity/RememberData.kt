/*
 * Mutable memo record mapped by Gson, with timestamps serialized under the createAt and updateAt
 * keys, optional content, reminder time, images, location and repeat rule, plus status and
 * operation strings.
 */
package cn.taltenex.mercury.remember.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RememberData(
    var id: String = String(),
    @b_2("createAt")
    var createTime: Long? = null,
    @b_2("updateAt")
    var updateTime: Long? = null,
    // 文本内容
    var content: String? = null,
    // 提醒时间
    var reminderTime: Long? = null,
    // 图片URL
    var imageUrl: List<String>? = null,
    val latitude: Double? = null,  // 位置纬度
    val longitude: Double? = null,  // 位置经度
    var repeat: Repeat? = null,  // 提醒重复设置
    // 备忘状态（active, completed, cancelled）
    var status: String? = null,  // 备忘状态
    // 操作标识
    var operation: String = "store",  // 默认为保存操作
) {
    /**
     * Lists every field, with the nested Repeat printed through its own shorter toString; only id
     * and operation are wrapped in quotes.
     */
    override fun toString(): String {
        return "RememberData(id='$id', createTime=$createTime, updateTime=$updateTime, content=$content, " +
            "reminderTime=$reminderTime, imageUrl=$imageUrl, latitude=$latitude, longitude=$longitude, " +
            "repeat=$repeat, status=$status, operation='$operation')"
    }

    /**
     * Values expected in status, though nothing in this class enforces them.
     */
    companion object {
        const val STATUS_ACTIVE = "active"
        const val STATUS_CANCELLED = "cancelled"
        const val STATUS_COMPLETED = "completed"
    }
}
