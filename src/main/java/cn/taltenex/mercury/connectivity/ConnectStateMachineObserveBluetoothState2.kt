package cn.taltenex.mercury.connectivity

import android.bluetooth.BluetoothAdapter
import log.Logger3

// Restarts the state machine once bluetooth is switched on.
internal val onBluetoothStateChanged: suspend (Int) -> Unit = {
                        Logger3.logger.debug("Bluetooth state changed: $it")
                        if (it == BluetoothAdapter.STATE_ON) {
                            // Every other state, including turning off, is logged and otherwise
                            // ignored.
                            ConnectStateMachine.start()
                        }
                    }
