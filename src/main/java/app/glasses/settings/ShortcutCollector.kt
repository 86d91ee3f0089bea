package app.glasses.settings

import Be.H_2
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.CoroutineScope

/**
 * Runs while the gyro calibration page is started: leaves the page once the glasses are no longer
 * connected.
 */
class ShortcutCollector(
    val holder: GyroCalibrationFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        H_2.j(ConnectStateMachine.stateFlow, DisconnectFinishCollector(holder, null))
    }
}
