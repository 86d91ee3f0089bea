/*
 * One message sent between modules: source, target, intent and payload.
 */
package cn.taltenex.mercury.common.pipeline

data class ModuleData(
    val from: Module,
    val to: Module,
    val intent: Intent,
    val payload: Payload,
)
