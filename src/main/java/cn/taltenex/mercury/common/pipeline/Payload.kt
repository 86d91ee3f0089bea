package cn.taltenex.mercury.common.pipeline

/**
 * Carries a command string plus optional extra data, which defaults to null.
 */
data class Payload(
    val cmd: String,
    val data: String? = null,
)
