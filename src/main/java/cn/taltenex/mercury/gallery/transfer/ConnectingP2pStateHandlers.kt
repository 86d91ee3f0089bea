package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.SideEffect
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import com.tinder.StateMachine

/**
 * ConnectingP2pStateConfig 各事件的处理函数。转移与 TransferStateMachine.stateMachine 中
 * ConnectingP2p 状态的配置一致；进入状态时开启连接超时定时器（退出时由配置取消）。
 */
private val connectingP2pTransitions =
    StateMachine.GraphBuilder<State, Event, SideEffect>().StateDefinitionBuilder<State.ConnectingP2p>()

internal fun connectingP2pEnter(state: State.ConnectingP2p, cause: Event) {
    TransferStateMachine.startTimer()
}

internal fun State.ConnectingP2p.connectingP2pGotP2pConfig(event: Event.GotP2pConfig) =
    with(connectingP2pTransitions) { transitionTo(State.ConnectingP2p, SideEffect.ConnectP2p(event.p2pConfig)) }

internal fun State.ConnectingP2p.connectingP2pConnected(event: Event.P2pConnected) =
    with(connectingP2pTransitions) { transitionTo(State.ConnectingSocket) }

internal fun State.ConnectingP2p.connectingP2pLanConnectFailed(event: Event.LanConnectFailed) =
    with(connectingP2pTransitions) { transitionTo(State.Idle, SideEffect.OnConnectFailed("jmdnsConnectFailed")) }

internal fun State.ConnectingP2p.connectingP2pConnectFailed(event: Event.P2pConnectFailed) =
    with(connectingP2pTransitions) { transitionTo(State.Idle, SideEffect.OnConnectFailed("p2pConnectFailed")) }

internal fun State.ConnectingP2p.connectingP2pTimeout(event: Event.Timeout) =
    with(connectingP2pTransitions) { transitionTo(State.Idle, SideEffect.OnConnectFailed("timeout")) }

internal fun State.ConnectingP2p.connectingP2pNotAllReady(event: Event.NotAllReady) =
    with(connectingP2pTransitions) { transitionTo(State.Idle) }

internal fun State.ConnectingP2p.connectingP2pStop(event: Event.Stop) =
    with(connectingP2pTransitions) { transitionTo(State.Idle) }
