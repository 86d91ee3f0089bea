/*
 * Passes GeneralStatusRepository.generalStatus, wrapped by a0_2, then WrappedFlow with 11, then
 * a0_2 again, to H_2.j with a WifiInfoHandler made from the activity.
 */
package app.fota

import Be.H_2
import Be.a0_2
import app.glasses.settings.WrappedFlow
import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import cn.taltenex.mercury.main.mars.fota.UpdateActivity
import cn.taltenex.mercury.main.mars.fota.WifiInfoHandler

suspend fun GeneralStatusCollector(activity: UpdateActivity) = H_2.j(a0_2(WrappedFlow(a0_2(GeneralStatusRepository.generalStatus, 2), 11), 2), WifiInfoHandler(activity, null))
