package cn.taltenex.mercury.connectivity

/**
 * Connection states under the short names screens compare ConnectStateMachine.stateFlow with.
 */
object State {
    // No glasses link: the machine is idle.
    @JvmField
    val DISCONNECTED: ConnectStateMachine.State = ConnectStateMachine.State.Idle
}
