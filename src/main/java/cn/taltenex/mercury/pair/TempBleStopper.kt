/*
 * Waits one second, then stops the machine's bleServer; cancelling during the wait skips the stop.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.delay

internal class TempBleStopper(
    private val machine: PairStateMachine
) {
    suspend fun run() {
        delay(1_000L)

        machine.bleServer.stop()

    }
}
