/*
 * Forwards only RealBluetoothAddressRequest and VerifyVersionRequest values, in their upstream
 * order.
 */
package cn.taltenex.mercury.pair

import cn.taltenex.mercury.connectivity.RealBluetoothAddressRequest
import cn.taltenex.mercury.connectivity.VerifyVersionRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RealAddressRequestFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // Other values are dropped without error, so downstream collectors see just these
                // two request types.
                if (value is RealBluetoothAddressRequest || value is VerifyVersionRequest) {
                    collector.emit(value)
                }
            }
        })
    }
}
