package app.fota

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import kotlinx.coroutines.flow.first
import zf.d_2

internal suspend fun UpdateManager.fetchFotaInfoAfterSuccess(startFv: String) {
    val currentFv = GeneralSettingsRepository.generalSettings.value.fv

    d_2.a.f("fetchFotaInfoAfterSuccess startFv = $startFv   currentFV = $currentFv")

    // If fv already differs from startFv, fetch at once; otherwise fetch once on the first later
    // settings value whose fv differs.
    if (currentFv != startFv) {
        fetchFotaInfo()
    } else {
        GeneralSettingsRepository.generalSettings.first {
            it.fv != startFv
        }
        fetchFotaInfo()
    }
}
