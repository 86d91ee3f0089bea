package cn.taltenex.mercury.connectivity

import kotlin.reflect.KClass

/**
 * The map of MessageKt under the top-level name Kotlin callers use: request URI to request class.
 */
val REQUEST_MAP: Map<String, KClass<*>>
    get() = MessageKt.getREQUEST_MAP()
