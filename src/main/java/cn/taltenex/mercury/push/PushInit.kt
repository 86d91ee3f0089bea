package cn.taltenex.mercury.push

import cn.taltenex.mercury.MyApplication

/**
 * Called once from MyApplication.onCreate: sets up the push SDK and its notification channel.
 */
fun initPush(app: MyApplication) {
    PushManager.initPushSdk(app)
}
