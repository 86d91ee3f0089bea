package cn.taltenex.mercury.zalvalix.model.local.entity

import android.view.View

/**
 * 新手引导步骤实体类
 *
 * @property resource 引导资源
 * @property type 引导类型（须与 resource 的类型匹配）
 * @property highlightView 高亮的 View（可为 null）
 * @property description 引导描述文本
 */
data class GuideStep(
    val resource: Any, // 引导资源
    val type: GuideStepType, // 引导类型
    val highlightView: View?, // 高亮 View
    val description: String // 描述文本
) {
    /**
     * The exact runtime class must equal resourceClass, so a subclass instance throws
     * IllegalArgumentException here.
     */
    init {
        // 校验资源与类型匹配，避免运行时类型错误
        require(resource::class == type.resourceClass) { "资源类型与枚举声明不匹配" }
    }
}
