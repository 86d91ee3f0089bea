/*
 * Acts as Listening's enter action. It ignores both the state and whichever event arrived, and
 * calls TetheringManager.onEnterListening.
 */
package cn.taltenex.mercury.connectivity.tethering

internal object ListeningEnterAction :
    (TetheringManager.State.Listening, TetheringManager.Event) -> Unit {
    override fun invoke(
        state: TetheringManager.State.Listening,
        event: TetheringManager.Event
    ) {
        TetheringManager.onEnterListening()
    }
}
