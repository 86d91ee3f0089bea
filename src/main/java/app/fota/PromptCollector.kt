/*
 * Passes romUpdateState to H_2.j with a RomUpdateCoroutine for the activity.
 */
package app.fota

import Be.H_2
import cn.taltenex.mercury.main.mars.fota.UpdateActivity

suspend fun PromptCollector(activity: UpdateActivity) = H_2.j(activity.updateManager.romUpdateState, RomUpdateCoroutine(activity, null))
