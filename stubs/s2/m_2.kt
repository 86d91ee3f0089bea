// Stand-in for the R8 suspend lambda of DataStore's InitDataStore.doRun (run under the coordinator's lock): reads the
// store's data through P_2.f.
package s2

import app.state.P_2

class m_2(private val owner: P_2, private val runner: Any?, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = P_2.f(owner, true)
}
