package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Reacts to a glasses connect request.
 *
 * When the SPP service reports state 1 the glasses are notified to
 * connect; otherwise the tethering state machine is started.
 */
class GlassesConnectRequestHandler {

    /**
     * The payload is not read; only SPP state 1 chooses notifying the glasses over starting the
     * state machine.
     */
    suspend operator fun invoke(payload: Payload) {
        if (TetheringManager.lnBtSppService.state == 1) {
            TetheringManager.notifyGlassesToConnect()
        } else {
            TetheringManager.stateMachine.transition(TetheringManager.Event.Start)
        }
    }
}
