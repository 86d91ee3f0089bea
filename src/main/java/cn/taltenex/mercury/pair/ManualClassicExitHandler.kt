/*
 * Runs whenever the machine leaves ManualClassic, whatever the event. It logs the exit at debug
 * level and calls the machine's onExitManualClassic hook.
 */
package cn.taltenex.mercury.pair

import cn.taltenex.mercury.pair.PairStateMachine.Event
import cn.taltenex.mercury.pair.PairStateMachine.State
import timber.log.Timber

internal class ManualClassicExitHandler(private val machine: PairStateMachine) :
    (State.ManualClassic, Event) -> Unit {
    override fun invoke(
        it: State.ManualClassic,
        evt: Event
    ) {
        Timber.d("State ManualClassic onExit")
        machine.onExitManualClassic()
    }
}
