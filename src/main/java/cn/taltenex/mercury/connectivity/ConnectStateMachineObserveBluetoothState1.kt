package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector
import log.Logger3

/**
 * Only logs; it emits no value into the collector it receives.
 */
internal val onBluetoothObserveStart: suspend FlowCollector<Int>.() -> Unit = {

    Logger3.logger.debug("Start observing bluetooth state..")

}
