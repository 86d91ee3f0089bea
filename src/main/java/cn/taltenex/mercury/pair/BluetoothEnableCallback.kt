/*
 * Casts a Bluetooth prompt result to BtEnableState and passes its allowed flag to keepConnect; any
 * other result type throws ClassCastException.
 */
package cn.taltenex.mercury.pair

import app.di.BtPromptResult

private fun bluetoothEnableCallback(
    request: BtPromptResult,
    keepConnect: (Boolean?) -> Unit
) {
    keepConnect((request as app.di.BtEnableState).allowed)
}
