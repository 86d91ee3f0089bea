/*
 * Configures the Preparing state. Entering starts a 20-second timer, and a Timeout reports
 * ERROR_CONDITION_WAIT_FIT_TIMEOUT_30001 and fails back to Idle. AllReady and JmdnsConnect both
 * move to ConnectingP2p but request different side effects, while Stop returns to Idle with none.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils.ResultCode
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.SideEffect
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.jobTimeout
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.startTimer
import kotlin.time.Duration.Companion.seconds
import statemachine.StateBuilder

internal object PreparingState : (StateBuilder) -> Unit {
    override fun invoke(configure: StateBuilder) {

        configure.onEnter { _, _ ->
            startTimer(20.seconds)
        }

        configure.on<Event.Timeout> { state, _ ->
            GalleryTrackUtils.report(ResultCode.ERROR_CONDITION_WAIT_FIT_TIMEOUT_30001)
            configure.transitionTo(state, State.Idle, SideEffect.OnConnectFailed("timeout"))
        }

        // 全部就绪后进入 P2P 连接并请求 P2P 配置
        configure.on<Event.AllReady> { state, _ ->
            configure.transitionTo(state, State.ConnectingP2p, SideEffect.RequestP2pConfig)
        }

        // Enters the same ConnectingP2p state as AllReady but emits ConnectJmdns instead of
        // RequestP2pConfig, so this path makes no P2P config request.
        configure.on<Event.JmdnsConnect> { state, _ ->
            configure.transitionTo(state, State.ConnectingP2p, SideEffect.ConnectJmdns)
        }

        configure.on<Event.Stop> { state, _ ->
            configure.transitionTo(state, State.Idle)
        }

        // Cancels the timeout job whichever event leaves Preparing; the safe call skips the cancel
        // when jobTimeout is null.
        configure.onExit { _, _ ->
            jobTimeout?.cancel()
        }
    }
}
