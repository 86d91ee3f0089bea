/*
 * Passes the manager's errorSharedFlow to H_2.j with a DownloadErrorHandler made from the
 * activity, suspending on that call.
 */
package app.fota

import Be.H_2
import cn.taltenex.mercury.main.mars.fota.DownloadErrorHandler
import cn.taltenex.mercury.main.mars.fota.UpdateActivity

suspend fun UpdateStatusCollector(activity: UpdateActivity) = H_2.j(activity.updateManager.errorSharedFlow, DownloadErrorHandler(activity, null))
