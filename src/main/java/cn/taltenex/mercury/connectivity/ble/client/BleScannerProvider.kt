/*
 * Supplies the BleScanner by fetching it from ConnectivityComponent.INSTANCE on each invocation
 * rather than holding its own reference.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectivityComponent

/**
 * Supply the [BleScanner] instance.
 */
internal object BleScannerProvider : () -> BleScanner {
  override fun invoke(): BleScanner {
    return ConnectivityComponent.INSTANCE.getBleScanner()
  }
}
