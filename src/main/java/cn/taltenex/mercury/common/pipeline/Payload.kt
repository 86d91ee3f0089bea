package cn.taltenex.mercury.common.pipeline

/**
 * Carries a command string plus optional extra data, which defaults to null.
 */
data class Payload(
    val cmd: String,
    val data: String? = null,
) {
    /** The call form of the Java callers: bit 2 of mask takes the default data (null). */
    constructor(cmd: String, data: String?, mask: Int, marker: Any?) : this(cmd, if (mask and 2 != 0) null else data)
}
