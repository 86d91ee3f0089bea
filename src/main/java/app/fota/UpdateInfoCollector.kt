/*
 * Passes progressState, run through H_2.o with 1, to H_2.j with a DownloadProgressHandler made
 * from the activity.
 */
package app.fota

import Be.H_2
import cn.taltenex.mercury.main.mars.fota.DownloadProgressHandler
import cn.taltenex.mercury.main.mars.fota.UpdateActivity

suspend fun UpdateInfoCollector(activity: UpdateActivity) = H_2.j(H_2.o(activity.updateManager.progressState, 1), DownloadProgressHandler(activity, null))
