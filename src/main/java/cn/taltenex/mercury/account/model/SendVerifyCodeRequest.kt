package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

/** 发送短信/邮箱验证码 请求参数 */
@Keep
data class SendVerifyCodeRequest(
    val bindName:String,
    val sceneType:Int,
    val areaCode: String? = null,
    val sendType: Int = if (areaCode == null) SEND_TYPE_EMAIL else SEND_TYPE_PHONE,
    val validate: String? = null,
){

    /**
     * sendType defaults from areaCode: a null areaCode gives SEND_TYPE_EMAIL (2), and any
     * areaCode, even an empty one, gives SEND_TYPE_PHONE (3). Passing sendType explicitly
     * overrides this.
     */
    companion object {
        /** 场景类型: 注册 */
        const val SCENE_TYPE_REGISTER = 1
        /** 场景类型: 登录 */
        const val SCENE_TYPE_LOGIN = 2
        /** 场景类型: 换绑新账号安全验证 */
        const val SCENE_TYPE_BIND_NEW = 3
        /** 场景类型: 换绑原账号安全验证 */
        const val SCENE_TYPE_CHECK_BIND = 4
        /** 场景类型: 修改安全密码 */
        const val SCENE_TYPE_MODIFY_PWD = 5
        /** 场景类型: 找回安全密码 */
        const val SCENE_TYPE_FIND_PWD = 6
        /** 场景类型: 删除账号 */
        const val SCENE_TYPE_DELETE = 7
        /** 场景类型: 第三方注册安全验证 */
        const val SCENE_TYPE_THIRD_REGISTER = 8
        /** 场景类型: 第一次设置安全验证 */
        const val SCENE_TYPE_SET_PWD = 9

        /** 发送类型: 邮箱 */
        const val SEND_TYPE_EMAIL = 2
        /** 发送类型: 短信 */
        const val SEND_TYPE_PHONE = 3
    }
}
