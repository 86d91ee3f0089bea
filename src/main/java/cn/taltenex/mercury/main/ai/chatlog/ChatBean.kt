/*
 * Holds one chat message for display and serialization, and maps its messageType, role and footer
 * flag to a view-type number through getItemType. The hand-written equals and hashCode cover every
 * constructor field, including the mutable ones. Changing feedbackType, isSelected, showTime,
 * cmType or cmParams therefore changes both results.
 */
package cn.taltenex.mercury.main.ai.chatlog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChatBean(
    val role: String = "",
    val messageType: String = "",
    val content: String = "",
    val messageId: String = "",
    val assistantId: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val createdTime: Number = 0,
    val createdDate: String = "",
    var feedbackType: Int = 0,     // 点赞点踩的状态
    var isSelected: Boolean = false,    // 已选中
    var isFooter: Boolean = false,
    var showTime: Boolean = false,
    var cmType : String = "",
    var cmParams: List<ChatParams>,
) :  Serializable {

    /**
     * Compares the fields one by one and stops at the first difference. createdTime is a boxed
     * Number, so an Int 0 and a Long 0 count as different values here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatBean) return false

        if (role != other.role) return false
        if (messageType != other.messageType) return false
        if (content != other.content) return false
        if (messageId != other.messageId) return false
        if (assistantId != other.assistantId) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (createdTime != other.createdTime) return false
        if (createdDate != other.createdDate) return false
        if (feedbackType != other.feedbackType) return false
        if (isSelected != other.isSelected) return false
        if (isFooter != other.isFooter) return false
        if (showTime != other.showTime) return false
        if (cmType != other.cmType) return false
        if (cmParams != other.cmParams) return false

        return true
    }

    /**
     * The order of checks decides the type. An "image" message gives TYPE_ASSISTANT_IMG (2)
     * whatever its role. An assistant "text" message gives 1 even when isFooter is true. Only a
     * message that is neither of these and has isFooter set gives 3. Everything else, such as a
     * user "text" message, gives 0.
     */
    fun getItemType() : Int{
        return if (messageType == "image") {
            TYPE_ASSISTANT_IMG
        } else if (role == "assistant" && messageType == "text") {
            TYPE_ASSISTANT_CONTENT
        } else if(isFooter){
            TYPE_FOOTER
        } else {
            TYPE_USER
        }
    }

    /**
     * Uses the usual 31-multiplier scheme over the same fields as equals, in the same order. A
     * null optional field adds 0.
     */
    override fun hashCode(): Int {
        var result = role.hashCode()
        result = 31 * result + messageType.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + (assistantId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + feedbackType
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isFooter.hashCode()
        result = 31 * result + showTime.hashCode()
        result = 31 * result + cmType.hashCode()
        result = 31 * result + cmParams.hashCode()
        return result
    }


    companion object {
        /**
         * These are the feedback values meant for feedbackType. The constructor default of 0
         * matches none of them.
         */
        const val FEEDBACK_TYPE_NONE : Int = 3
        const val FEEDBACK_TYPE_POSITIVE : Int = 1
        const val FEEDBACK_TYPE_NEGATIVE : Int = 2

        /**
         * These are the view-type numbers returned by getItemType.
         */
        const val TYPE_ASSISTANT_IMG = 2
        const val TYPE_ASSISTANT_CONTENT = 1
        const val TYPE_USER = 0
        const val TYPE_FOOTER = 3
    }
}
