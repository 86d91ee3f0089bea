/*
 * Suspend helpers that push values into flow collectors: a reducer over combined constraint
 * states, a pass-through of the observed BLE request stream, a delegate call on a wrapped value,
 * and an error handler that substitutes empty preferences for I/O failures.
 */
package device.flow

import app.device.flow.FlowBuilders
import app.device.flow.FlowSource
import androidx.datastore.preferences.core.emptyPreferences
import timber.log.Timber
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import com.amap.api.col._3nl.W4_2
import handler.SuspendHandler
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class PrivacyStateEmitter {
    public suspend fun emitFirstOrDefault(
        collector: FlowCollector<ConstraintState>,
        values: Array<ConstraintState>,
    ) {
        // For example, [Met, X, Y] emits X, while an array that is all Met, or empty, emits
        // ConstraintsMet.INSTANCE.
        val value = values.firstOrNull { it != ConstraintsMet.INSTANCE } ?: ConstraintsMet.INSTANCE
        collector.emit(value)
    }

    public suspend fun emitObserved(
        collector: FlowCollector<Any?>,
        state: ConnectStateMachine.State,
    ) {
        val source = FlowSource(BleRequestPipeline.observe(), 0)
        FlowBuilders.emitAll(collector, source)
    }

    public suspend fun emitFromWrapper(
        outer: W4_2,
        block: SuspendHandler,
    ) {
        val wrapper = outer.c
        block.invoke(wrapper)
    }

    public suspend fun emitFailure(
        collector: FlowCollector<Any?>,
        throwable: Throwable,
    ) {
        Timber.e("ProtocolStore hasAgreePrivacy dataStore error:${throwable.message}")
        // Only IOException is recovered, by emitting empty preferences so the flow keeps going;
        // any other throwable is rethrown after being logged.
        if (throwable is IOException) {
            val state = emptyPreferences()
            collector.emit(state)
        } else {
            throw throwable
        }
    }
}
