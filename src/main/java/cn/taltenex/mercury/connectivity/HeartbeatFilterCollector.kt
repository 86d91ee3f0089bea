/*
 * Wraps a downstream collector and forwards only HeartbeatRequest values, silently dropping every
 * other value.
 */
package cn.taltenex.mercury.connectivity

import Be.k_2

internal class HeartbeatFilterCollector<T>(
    private val downstream: k_2<T> //下游收集器
) : k_2<T> {

    override suspend fun emit(value: T) {
        if (value is HeartbeatRequest) downstream.emit(value)
    }

}
