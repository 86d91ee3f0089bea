package cn.taltenex.mercury.pair

import cn.taltenex.mercury.ActivityResultPipeline

private fun bluetoothEnableCallback(
    request: ActivityResultPipeline.Request,
    keepConnect: (Boolean?) -> Unit
) {
    // A request other than BTEnable throws ClassCastException at this cast.
    keepConnect((request as ActivityResultPipeline.Request.BTEnable).allowed)
}
