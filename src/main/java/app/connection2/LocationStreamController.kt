package app.connection2

import android.location.LocationManager
import app.connectivity3.DefaultValue
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import logging.Logger
import org.greenrobot.eventbus.EventBus

/**
 * Startup task of the main screen (MainStartupCoroutine): each time the glasses become connected
 * while the phone's location is switched off, it posts DefaultValue, the event on which the main
 * activity asks for location (onPromptBluetooth). The glasses' location stream needs it.
 */
class LocationStreamController(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        ConnectStateMachine.stateFlow
            .map { it is ConnectStateMachine.State.Connected }
            .distinctUntilChanged()
            .collect { connected ->
                if (connected) {
                    val manager = activity.getSystemService(LocationManager::class.java)
                    val enabled = manager?.isLocationEnabled ?: false
                    Logger.i("glasses connected, location enabled: $enabled")
                    if (!enabled) {
                        EventBus.getDefault().post(DefaultValue.INSTANCE)
                    }
                }
            }
    }
}
