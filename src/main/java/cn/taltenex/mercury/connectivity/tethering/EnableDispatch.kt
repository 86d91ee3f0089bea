/*
 * Sends Enable for true and Disable for false to the state machine held by TetheringManager.
 */
package cn.taltenex.mercury.connectivity.tethering

internal suspend fun dispatchEnable(enabled: Boolean) {
    if (enabled) {
        TetheringManager.stateMachine.transition(TetheringManager.Event.Enable)
    } else {
        TetheringManager.stateMachine.transition(TetheringManager.Event.Disable)
    }
}
