/*
 * Wraps an upstream flow so that each collection routes values through BeforeScanFilterCollector,
 * letting only Connected states reach the collector.
 */
package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BeforeScanFilterFlow<T>(private val upstream: Flow<T>) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(BeforeScanFilterCollector(collector))
  }
}
