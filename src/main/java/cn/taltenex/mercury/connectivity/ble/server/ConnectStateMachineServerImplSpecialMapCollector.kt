/*
 * Converts each server-side state, read from field c of an upstream h_2 value, into a public
 * ConnectStateMachine.State. Connected stays Connected, ClassicBond becomes a new ClassicBond, and
 * Init, ServerConnect and Advertising become Connecting. Any other state throws.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.FlowCollector
import De.E_2
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.h_2

class ConnectStateMachineServerImplSpecialMapCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as h_2<*, *, *>).c.let {
            if(it == ConnectStateMachineServerImpl.State.Connected){
                ConnectStateMachine.State.Connected
            }else if(it is ConnectStateMachineServerImpl.State.ClassicBond){
                ConnectStateMachine.State.ClassicBond()
            }else if(it == ConnectStateMachineServerImpl.State.Init || it == ConnectStateMachineServerImpl.State.ServerConnect || it == ConnectStateMachineServerImpl.State.Advertising ){
                // Connecting carries the simple class name of the server state, and value.c is
                // read again here, with !! throwing if it is null.
                ConnectStateMachine.State.Connecting(value.c!!::class.java.simpleName)
            }else throw E_2(6)
        })
    }
}
