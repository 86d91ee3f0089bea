/*
 * Filters a flow's values, forwarding only ConnectStateMachine.State.Connected instances to the
 * wrapped downstream collector.
 */
package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.connectivity.ConnectStateMachine

internal class BeforeScanFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    value.let {
      // Null and values of every other type are dropped without being forwarded.
      if (it is ConnectStateMachine.State.Connected) {
        downstream.emit(it)
      }
    }
  }
}
