/*
 * Narrows the shared request or response stream to one subtype: each extension keeps only items of
 * the reified type and casts them, dropping every other subclass.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

inline fun <reified T : BleRequest> BleRequestPipeline.observe(): Flow<T> {
    return observe().filter { it is T }.map { it as T }
}


inline fun <reified T : BleResponse> BleResponsePipeline.observe(): Flow<T> {
    return observe().filter { it is T }.map { it as T }
}
