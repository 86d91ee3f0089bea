/*
 * Adapts any upstream flow into a Boolean flow, collecting it through BeforeScanMapCollector so
 * that each upstream value arrives as true.
 */
package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BeforeScanMapFlow(private val upstream: Flow<Any?>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(BeforeScanMapCollector(collector))
  }
}
