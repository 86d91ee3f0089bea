/*
 * Acts as Listening's exit action. It ignores both the state and whichever event arrived, and
 * calls TetheringManager.onExitListening.
 */
package cn.taltenex.mercury.connectivity.tethering

internal object ListeningExitAction :
    (TetheringManager.State.Listening, TetheringManager.Event) -> Unit {
    override fun invoke(
        state: TetheringManager.State.Listening,
        event: TetheringManager.Event
    ) {
        TetheringManager.onExitListening()
    }
}
