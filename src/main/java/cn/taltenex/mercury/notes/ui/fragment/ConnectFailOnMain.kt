/*
 * Posts a ConnectFailPanelAction for the given fragment through ToastUtils.runOnMainThread, using
 * this coroutine scope.
 */
package cn.taltenex.mercury.notes.ui.fragment

import kotlinx.coroutines.CoroutineScope
import app.lifecycle.ToastUtils

internal suspend fun CoroutineScope.showConnectFailOnMain(fragment: RecordFragment, it: Boolean) {
    ToastUtils.runOnMainThread(this@showConnectFailOnMain, ConnectFailPanelAction(fragment))
}
