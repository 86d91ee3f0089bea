package cn.taltenex.mercury.connectivity.ble.client.usecase

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import cn.taltenex.mercury.connectivity.ble.client.PairingResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.glasses.GlassesStandIn

/**
 * C1 (manual pairing): the phone starts bonding with the glasses the user picked
 * (ManualPairByPhoneUseCase, the pairing step of CombinedPairUseCase); once the glasses accept,
 * pairing goes on with their address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairByPhoneTest {

    private fun glassesDevice(glasses: GlassesStandIn, accept: Boolean): BluetoothDevice {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(glasses.address)
        shadowOf(device).setName(glasses.name)
        // Whether the glasses take the bonding request.
        shadowOf(device).setCreatedBond(accept)
        return device
    }

    @Test
    fun phoneBondsWithThePickedGlassesAndGoesOnWithTheirAddress() = runBlocking {
        val glasses = GlassesStandIn()
        val device = glassesDevice(glasses, accept = true)

        val result = ManualPairByPhoneUseCase()(AndroidBluetoothDevice(device))

        assertEquals(PairingResult.Success(glasses.address), result)
    }

    @Test
    fun aBondTheGlassesRefuseEndsPairingAsFailed() = runBlocking {
        val device = glassesDevice(GlassesStandIn(), accept = false)

        val result = ManualPairByPhoneUseCase()(AndroidBluetoothDevice(device))

        assertEquals(PairingResult.Failed("手机发起配对失败"), result)
    }
}
