package cn.taltenex.mercury.connectivity

import android.bluetooth.BluetoothAdapter
import timber.log.Timber

// Restarts the state machine once bluetooth is switched on.
internal val onBluetoothStateChanged: suspend (Int) -> Unit = {
                        Timber.d("Bluetooth state changed: $it")
                        if (it == BluetoothAdapter.STATE_ON) {
                            // Every other state, including turning off, is logged and otherwise
                            // ignored.
                            ConnectStateMachine.start()
                        }
                    }
