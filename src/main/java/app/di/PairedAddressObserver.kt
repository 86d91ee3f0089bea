/*
 * Collects ConnectivityStore's paired address flow and hands each value to a Q_2 built with a
 * fresh ObjectRef and the application.
 */
package app.di

import Be.Q_2
import cn.taltenex.mercury.MyApplication
import cn.taltenex.mercury.connectivity.ConnectivityStore
import kotlin.jvm.internal.Ref.ObjectRef

class PairedAddressObserver(private val application: MyApplication) {
    suspend fun observe() {
        val ref = ObjectRef<Any?>()
        ConnectivityStore.pairedAddress.collect(Q_2(6, ref, application))
    }
}
