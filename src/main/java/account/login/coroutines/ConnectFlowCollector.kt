/*
 * Adapts one upstream flow for one downstream collector, picking a branch by the integer kind
 * fixed at construction. Each value passed to emit is cast, then forwarded whole, reduced to one
 * field or a pair, replaced by a default, or dropped by a type or field test. Nothing is buffered
 * or kept between calls, so each emit makes zero or one downstream emit, in arrival order.
 */
package account.login.coroutines

import app.account.AccountPrefKeys
import app.account.TimerState
import analytics3.AnalyticsReporter as AppContext
import app.di.BtEnableState
import app.di.BtPromptResult as AppsLoader
import app.di.BtDiscoverableState as ConnectedEvent
import app.di.BtPromptResult
import cn.taltenex.mercury.connectivity.AliPayBindRequest
import cn.taltenex.mercury.connectivity.AliPayBindStatusRequest
import cn.taltenex.mercury.connectivity.AliPaySchemeRequest
import cn.taltenex.mercury.connectivity.AliPayTutorialRequest
import cn.taltenex.mercury.connectivity.AliPayUnbindRequest
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import cn.taltenex.mercury.connectivity.GeneralStatusRequest
import cn.taltenex.mercury.connectivity.SpeechEngineRequest
import cn.taltenex.mercury.connectivity.SpeechVqa4kRequest
import cn.taltenex.mercury.connectivity.device.data.Device
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences as h_2

/**
 * Forwards values to [downstream], mapping or filtering them according to [kind].
 */
class ConnectFlowCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * A value of the wrong type for the chosen kind fails its unchecked cast with
     * ClassCastException instead of being skipped; only the is-checks and field tests drop values
     * quietly.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // When the login type key is absent, the literal "verifyCode" is emitted instead of
            // null.
            0 -> downstream.emit((value as h_2).get(AccountPrefKeys.LOGIN_TYPE) ?: "verifyCode")
            // A null device, or a device whose type is null, yields Device.Type.X2; kind 3 behaves
            // the same way.
            1 -> downstream.emit(
                (value as Device?)?.type ?: Device.Type.X2
            )
            2 -> {
                (value as Number).toInt()
                // The original value is forwarded unchanged, and only while AppContext.isEnabled()
                // returns true at the moment of emit.
                if (AppContext.isEnabled()) downstream.emit(value)
            }
            3 -> downstream.emit(
                (value as Device?)?.type ?: Device.Type.X2
            )
            4 -> {
                val settings = value as GeneralSettingsRequest.GeneralSettings
                // The first element of the pair is storageUsed and the second is storageTotal.
                downstream.emit(Pair(settings.storageUsed, settings.storageTotal))
            }
            5 -> {
                // Every state except Connected passes, so downstream never receives Connected from
                // kinds 5 or 6.
                if (value !is ConnectStateMachine.State.Connected) downstream.emit(value)
            }
            6 -> {
                if (value !is ConnectStateMachine.State.Connected) downstream.emit(value)
            }
            7 -> downstream.emit((value as TimerState).timeRemaining)
            8 -> {
                (value as AppsLoader)
                // The cast requires an AppsLoader, and of those only values that are also
                // ConnectedEvent pass.
                if (value is ConnectedEvent) downstream.emit(value)
            }
            9 -> {
                (value as TimerState)
                // Only TimerState with sceneType 2 passes; kind 12 applies the same test with 7.
                if (value.sceneType == 2) downstream.emit(value)
            }
            10 -> downstream.emit((value as TimerState).timeRemaining)
            11 -> downstream.emit((value as TimerState).timeRemaining)
            12 -> {
                (value as TimerState)
                if (value.sceneType == 7) downstream.emit(value)
            }
            13 -> downstream.emit((value as TimerState).timeRemaining)
            14 -> {
                (value as BtPromptResult)
                if (value is BtEnableState) downstream.emit(value)
            }
            // A value that is not a Set throws here.
            15 -> downstream.emit(ae.n.T(value as Set<*>))
            16 -> {
                // Kinds 16 to 25 come in pairs: even kinds silently drop other types, while odd
                // kinds cast and so throw on them.
                if (value is AliPayBindRequest) downstream.emit(value)
            }
            17 -> downstream.emit(value as AliPayBindRequest)
            18 -> {
                if (value is AliPaySchemeRequest) downstream.emit(value)
            }
            19 -> downstream.emit(value as AliPaySchemeRequest)
            20 -> {
                if (value is AliPayUnbindRequest) downstream.emit(value)
            }
            21 -> downstream.emit(value as AliPayUnbindRequest)
            22 -> {
                if (value is AliPayBindStatusRequest) downstream.emit(value)
            }
            23 -> downstream.emit(value as AliPayBindStatusRequest)
            24 -> {
                if (value is AliPayTutorialRequest) downstream.emit(value)
            }
            25 -> downstream.emit(value as AliPayTutorialRequest)
            // Only deviceWearingState reaches downstream.
            26 -> downstream.emit(
                (value as GeneralStatusRequest.GeneralStatus).deviceWearingState,
            )
            27 -> {
                if (value is SpeechEngineRequest) downstream.emit(value)
            }
            28 -> downstream.emit(value as SpeechEngineRequest)
            else -> {
                // This branch is reached by kind 29 and by any other unlisted kind, negatives
                // included.
                if (value is SpeechVqa4kRequest) downstream.emit(value)
            }
        }
    }
}
