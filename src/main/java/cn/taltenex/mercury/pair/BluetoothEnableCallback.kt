package cn.taltenex.mercury.pair

import app.di.ConnectEvent2

private fun bluetoothEnableCallback(
    request: ConnectEvent2,
    keepConnect: (Boolean?) -> Unit
) {
    // A request other than BTEnable throws ClassCastException at this cast.
    keepConnect((request as app.di.BtEnableState).allowed)
}
