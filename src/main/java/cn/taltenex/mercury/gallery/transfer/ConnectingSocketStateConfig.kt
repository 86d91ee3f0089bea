/*
 * Configures the ConnectingSocket state. On entry it records a socket-timeout error code in
 * storage and starts a 10-second timer. SocketConnected reports success, removes that code and
 * moves to Connected with OnConnected. A failure, NotAllReady or Stop returns to Idle.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.track.WifiTrack
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.SideEffect
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import kotlin.time.Duration.Companion.seconds
import com.tinder.StateMachine

object ConnectingSocketStateConfig :
    (StateMachine.GraphBuilder<State, Event, SideEffect>.StateDefinitionBuilder<State.ConnectingSocket>) -> Unit {
    override fun invoke(builder: StateMachine.GraphBuilder<State, Event, SideEffect>.StateDefinitionBuilder<State.ConnectingSocket>) {
        with(builder) {
            builder.onEnter {
                // The timeout code is pushed before the outcome is known, so it stays recorded
                // unless the SocketConnected handler pops it.
                GalleryTrackUtils.pushTransferErrorCode(
                    TransferStateMachine.storage,
                    GalleryTrackUtils.ResultCode.ERROR_SOCKET_CONNECT_TIMEOUT_30005
                )

                TransferStateMachine.startTimer(10.seconds)
            }
            // Only this handler pops the error code, so every path back to Idle leaves it in
            // storage.
            builder.on<Event.SocketConnected> {
                WifiTrack.reportSocketSuccess(
                    TransferStateMachine.curTransferMethod
                )

                GalleryTrackUtils.popTransferErrorCode(TransferStateMachine.storage)
                transitionTo(State.Connected, SideEffect.OnConnected)
            }
            builder.on<Event.SocketConnectFailed> {
                WifiTrack.reportSocketFail(
                    TransferStateMachine.curTransferMethod
                )

                // Socket failures carry a fixed reason string, while NotAllReady passes on the
                // reason held by its own event.
                transitionTo(State.Idle, SideEffect.OnConnectFailed("socketConnectFailed"))
            }
            builder.on<Event.NotAllReady> { transitionTo(State.Idle, SideEffect.OnConnectFailed(it.reason)) }
            // Stop has no side effect, so onConnectFailed is not called when the user stops.
            builder.on<Event.Stop> { transitionTo(State.Idle) }

            // Second enter listener: cancels the pending timeout job
            builder.onEnter {
                TransferStateMachine.jobTimeout?.cancel()
            }
        }
    }
}
