/*
 * Passes the manager's statusState to H_2.j with a StatusTypeHandler made from the activity.
 */
package app.fota

import Be.H_2
import cn.taltenex.mercury.main.mars.fota.StatusTypeHandler
import cn.taltenex.mercury.main.mars.fota.UpdateActivity

suspend fun DownloadStateCollector(activity: UpdateActivity) = H_2.j(activity.updateManager.statusState, StatusTypeHandler(activity, null))
