/*
 * Wires up the ManualClassic state on a StateBuilder: an enter hook, one handler per accepted
 * event type, and an exit hook. The transition handlers share the same builder to build their
 * TransitionResult. The enter and exit hooks get the machine instead.
 */
package cn.taltenex.mercury.pair

import cn.taltenex.mercury.pair.PairStateMachine.Event
import statemachine.StateBuilder
import statemachine.EventMatcher

internal class ManualClassicStateConfig(
    private val machine: PairStateMachine
) : (StateBuilder) -> Unit {
    override fun invoke(state: StateBuilder) {
        // The hooks call back into the machine, while the handlers below only build transitions
        // from the builder.
        state.onEnter(ManualClassicEnterHandler(machine))
        state.on(EventMatcher(Event.SelectedDevice::class.java), SelectedDeviceHandler(state))
        state.on(EventMatcher(Event.Bonded::class.java), BondedHandler(state))
        state.on(EventMatcher(Event.BondNone::class.java), BondNoneHandler(state))
        state.on(EventMatcher(Event.Cancel::class.java), CancelHandler(state))
        state.on(
            EventMatcher(Event.StepTimeout::class.java),
            ManualClassicStepTimeoutHandler(state)
        )
        state.on(
            EventMatcher(Event.BluetoothOff::class.java),
            ManualClassicBluetoothOffHandler(state)
        )
        state.on(
            EventMatcher(Event.StartQRCodePair::class.java),
            ManualClassicStartQrHandler(state)
        )
        state.onExit(ManualClassicExitHandler(machine))
    }
}
