package app.bluetooth.discovery

import android.app.Application
import android.content.BroadcastReceiver
import com.amap.api.col._3nl.N_2

// The awaitClose block of discover (R8 merged lambda class, kind 4): unregisters the discovery
// receiver once the caller stops collecting.
class RememberOwnerState(private val owner: N_2, private val receiver: BroadcastReceiver, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (owner.b as Application).unregisterReceiver(receiver)
    }
}
