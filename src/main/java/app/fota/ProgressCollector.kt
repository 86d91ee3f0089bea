/*
 * Passes counterState, run through H_2.o with 0, to H_2.j with an InstallProgressHandler made from
 * the activity.
 */
package app.fota

import Be.H_2
import cn.taltenex.mercury.main.mars.fota.InstallProgressHandler
import cn.taltenex.mercury.main.mars.fota.UpdateActivity

suspend fun ProgressCollector(activity: UpdateActivity) = H_2.j(H_2.o(activity.updateManager.counterState, 0), InstallProgressHandler(activity, null))
