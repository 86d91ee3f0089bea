/*
 * Adapts values from several flows before passing them to one downstream collector, with the kind
 * fixed at construction choosing the transform. Kind 0 unwraps a request's payload, and kind 1
 * decodes a payload's JSON data into BluetoothStateData. Kinds 2 and 3 drop Connected states, and
 * kind 4 drops false. Any other kind turns a preferences snapshot into its privacy-agreement flag.
 * Each value is cast to the type its kind expects, so a flow of the wrong type fails with a cast
 * exception.
 */
package app.connection2

import androidx.datastore.preferences.core.Preferences
import timber.log.Timber
import app.protocol.PrivacyKeys
import com.blankj.utilcode.util.GsonUtils
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BluetoothStateData
import cn.taltenex.mercury.connectivity.BluetoothStateRequest
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.flow.FlowCollector

// 按 kind 区分的多个 flow 收集器，处理后转发给 delegate
class StateFilterCollector(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // BluetoothStateRequest → 透传 payload
                delegate.emit((value as BluetoothStateRequest).payload)
            }
            1 -> { // Payload → 解析 state 并打印
                val payload = value as Payload
                // payload.data is parsed as JSON, and the decoded object, not the raw payload, is
                // emitted.
                val state = GsonUtils.fromJson(payload.data, BluetoothStateData::class.java)
                Timber.d("cmd = " + payload.cmd + ",state:" + GsonUtils.toJson(state))
                delegate.emit(state)
            }
            2 -> { // 只放行 非Connected
                if (value !is ConnectStateMachine.State.Connected) {
                    delegate.emit(value)
                }
            }
            3 -> { // 只放行 非Connected
                if (value !is ConnectStateMachine.State.Connected) {
                    delegate.emit(value)
                }
            }
            4 -> { // 只放行 true
                // The cast requires a non-null Boolean. False values are dropped, so downstream
                // only ever sees true.
                if (value as Boolean) {
                    delegate.emit(value)
                }
            }
            else -> { // ProtocolStore hasAgreePrivacy
                val pref = value as Preferences
                Timber.d("ProtocolStore hasAgreePrivacy value change:" + pref.get(PrivacyKeys.hasAgreePrivacy))
                // get returns null for an absent key, so a missing flag and a false flag both emit
                // false.
                delegate.emit(pref.get(PrivacyKeys.hasAgreePrivacy) == true)
            }
        }
    }
}
