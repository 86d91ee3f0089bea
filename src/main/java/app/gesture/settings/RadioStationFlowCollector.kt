package app.gesture.settings

import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity

internal suspend fun MarsRadioStationActivity.collectRadioStationFlow() {
    // Suspends the caller until this call returns; the collector receives this activity.
    Be.H_2.j(viewModel.responseSink, RadioResponseCollector(this, null))
}
