package app.zalvalix.ui

import app.connectivity2.ZalvalixViewModel
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Which side of the glasses link serves, from the current device's BLE role: 0 the phone serves
 * (server machine), 1 the glasses serve and the phone is the client, anything else not known yet.
 */
enum class ConnectRole {
    PHONE,
    GLASSES,
    UNKNOWN;

    companion object {
        fun of(bleRole: Int?): ConnectRole = when (bleRole) {
            0 -> PHONE
            1 -> GLASSES
            else -> UNKNOWN
        }
    }
}

/** The remote-control screen's link status, as collectFlowsSafely shows it. */
sealed class AppState {
    /** The state machine is idle: no connection is being made. */
    object Canceled : AppState()

    /** The link has ended. */
    data class Done(val role: ConnectRole) : AppState()

    /** Connected to the glasses. */
    data class Active(val role: ConnectRole) : AppState()

    /** Connecting failed; conn names the connection that failed. */
    data class Error(val conn: String) : AppState()

    /** A connection is being made (conn phase of ConnectStateMachine.State.Connecting). */
    object Searching : AppState()

    /** Waiting for the classic Bluetooth bond the glasses asked for. */
    object OnHold : AppState()

    companion object {
        fun of(state: ConnectStateMachine.State): AppState {
            val role = ConnectRole.of(ConnectStateMachine.currentDevice?.bleRole)
            return when (state) {
                is ConnectStateMachine.State.Connected -> Active(role)
                is ConnectStateMachine.State.Connecting -> Searching
                is ConnectStateMachine.State.ClassicBond -> OnHold
                is ConnectStateMachine.State.Disconnected -> Done(role)
                is ConnectStateMachine.State.Idle -> Canceled
            }
        }
    }
}

/** The connect state machine's states as AppState, each change once. */
val ZalvalixViewModel.generalStatusFlow: Flow<AppState>
    get() = ConnectStateMachine.stateFlow.map { AppState.of(it) }.distinctUntilChanged()
