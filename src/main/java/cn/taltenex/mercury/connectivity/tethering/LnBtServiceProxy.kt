/*
 * Forwards every LnBtService call to one of two implementations and swaps between them based on
 * the connection state. While the glasses are connected, a flow chain offers "use_new" over the
 * BLE response pipeline. If a TetheringRequest answers with that command, the legacy service is
 * replaced with the new one, and any disconnect reverts to legacy. Each swap destroys the old
 * instance and initializes the replacement, and all public methods read lnBtService at call time.
 */
package cn.taltenex.mercury.connectivity.tethering

import com.blankj.utilcode.util.Utils
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.TetheringRequest
import cn.taltenex.mercury.connectivity.TetheringResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import timber.log.Timber

class LnBtServiceProxy(private val onStateChange: (Int) -> Unit) : LnBtService {
    private val app by lazy { Utils.getApp() }

    private val scope by lazy { CoroutineScope(ye.A_2.d() + ye.H_2.a) }

    /**
     * Starts false, so construction always picks the legacy implementation; it must stay declared
     * before lnBtService because that initializer reads it.
     */
    private var supportsNew = false

    private var lnBtService: LnBtService =
        if (supportsNew) LnBtServiceImpl(app, onStateChange)
        else LnBtServiceLegacyImpl(app, onStateChange)

    init {
        // Falls back to the legacy service on disconnect and switches to the new one
        // once the glasses answer with "use_new".
        ConnectStateMachine.stateFlow
            .map { it is ConnectStateMachine.State.Connected }
            .onEach {
                if (!it) {
                    Timber.d("BT disconnected, reset supportsNew to false")
                    // The state flow's first non-connected value also lands here, and with
                    // supportsNew already false, setSupportsNew does nothing.
                    setSupportsNew(false)
                }
            }
            .filter { it }
            .flatMapLatest {
                Timber.d("observe any ble request")
                // Each emission here cancels and resubscribes the next stage, so the use_new offer
                // is pushed again.
                Be.a0_2(BleRequestPipeline.observe(), 0)
            }
            .flatMapLatest {
                Timber.d("observe tethering request")
                // Offered once subscribed (the requests keep no replay): an answer quicker than onStart's
                // subscription was lost, and the offer is not made again while the glasses stay connected.
                BleRequestPipeline.observe()
                    .onSubscription {
                        Timber.d("send user_new")
                        BleResponsePipeline.push(TetheringResponse(Payload("use_new")))
                    }
                    .filterIsInstance<TetheringRequest>()
            }
            .map { it.payload }
            .filter { it.cmd == "use_new" }
            .onEach {
                Timber.d("Received 'use_new' message from glasses")
                setSupportsNew(true)
            }
            .launchIn(scope)
    }

    private fun setSupportsNew(supportsNew: Boolean) {
        // Same-value calls are no-ops, so repeated disconnects or duplicate use_new replies do not
        // rebuild the service.
        if (supportsNew != this.supportsNew) {
            this.supportsNew = supportsNew
            // The old instance is torn down before its replacement exists, and only init() is
            // called on the new one, so listening started earlier is not restarted here.
            lnBtService.destroy()
            lnBtService = if (this.supportsNew) LnBtServiceImpl(app, onStateChange)
            else LnBtServiceLegacyImpl(app, onStateChange)
            Timber.d("Switch to ${lnBtService.javaClass.simpleName}")
            lnBtService.init()
        }
    }

    /**
     * Returns the current instance's flow, and collectors keep that flow even after a later
     * switch.
     */
    override fun onBtConnected(): Flow<Boolean> {
        return lnBtService.onBtConnected()
    }

    override fun startBluetoothListening() {
        Timber.d("[${lnBtService.javaClass.simpleName}]startBluetoothListening()")
        lnBtService.startBluetoothListening()
    }

    override fun stopBluetooth() {
        Timber.d("[${lnBtService.javaClass.simpleName}]stopBluetooth()")
        lnBtService.stopBluetooth()
    }

    override fun init() {
        Timber.d("[${lnBtService.javaClass.simpleName}]init()")
        lnBtService.init()
    }

    override fun destroy() {
        Timber.d("[${lnBtService.javaClass.simpleName}]destroy()")
        lnBtService.destroy()
    }

    override fun notifyMobileInfo() {
        lnBtService.notifyMobileInfo()
    }

    override fun getState(): Int {
        Timber.d("[${lnBtService.javaClass.simpleName}]getState()")
        return lnBtService.getState()
    }


}
