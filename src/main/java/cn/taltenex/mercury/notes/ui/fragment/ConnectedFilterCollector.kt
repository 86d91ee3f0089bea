/*
 * Forwards each emitted value to the downstream collector unless it is a
 * ConnectStateMachine.State.Connected, which is dropped.
 */
package cn.taltenex.mercury.notes.ui.fragment

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.flow.FlowCollector

class ConnectedFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value !is ConnectStateMachine.State.Connected) {
            downstream.emit(value)
        }
    }
}
