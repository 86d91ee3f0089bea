/*
 * Calls x() on store.i.c first, then collects H_2.g's flow into a UiStateCollector.
 */
package app.state

import Be.H_2
import app.myagent.ui.UiStateCollector
import app.state.P_2
import ye.o

class StoreFlowCollector(private val store: P_2) {
    suspend fun run() {
        (store.i.c as o).x()
        val flow = H_2.g(store.g().c, -1, 2)
        flow.collect(UiStateCollector(store, 22))
    }
}
