/*
 * Emits a store's value based on a first read result, from A_2.I over store.c.I() and an H_2
 * block. An UpdateMessage has its value emitted. A GuidePageItem raises an IllegalStateException.
 * A ReadMessage rethrows its read exception. A DistrictSearch ends collection with nothing
 * emitted. Only the emitting path goes on to H_2.p with a chain built over store.h.a.
 */
package app.state

import Be.FlowCollector
import Be.H_2
import Be.K_2
import Be.M_2
import Be.W0_2
import app.state.P_2
import app.state.DistrictSearch as Q_2
import app.state.ReadMessage as T_2
import app.state.ReleaseRequestHandler as a0_2
import app.state.GuidePageItem as b0_2
import app.state.UpdateMessage as d_2
import app.state.o
import app.state.p_2
import app.state.q_2
import app.state.r_2
import app.state.t_2
import ye.A_2

class DataStoreCollector(private val store: P_2) {

    suspend fun collect(collector: FlowCollector) {
        // The cast throws ClassCastException if the result is not a ReleaseRequestHandler.
        val result = A_2.I(store.c.I(), app.state.H_2(store, null)) as a0_2

        when (result) {
            is d_2 -> {
                val value = result.value
                collector.emit(value)
            }

            is b0_2 -> {
                error("This is a bug in DataStore. " + "Please file a bug at: ${"https://issuetracker.google.com/issues/new?component=907884&template=1466542"}")
            }

            is T_2 -> throw result.readException
            is Q_2 -> return
        }

        // Reached only after the UpdateMessage case; every other branch throws or returns.
        val upstream = store.h.a as W0_2
        H_2.p(
            collector,
            K_2(
                t_2(
                    M_2(
                        3,
                        M_2(
                            4,
                            M_2(
                                upstream,
                                o(store, null)
                            ),
                            p_2(2, null)
                        ),
                        q_2(result, null)
                    ),
                    0
                ),
                r_2(store, null)
            )
        )
    }
}
