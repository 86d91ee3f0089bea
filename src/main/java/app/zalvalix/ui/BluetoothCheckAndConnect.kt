package app.zalvalix.ui

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import app.countdown3.TextDialogFragment
import app.zalvalix.AnalyticsReporter
import app.lorromex.PrompterSettings
import app.connectivity2.StateReady
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Verifies Bluetooth availability and starts the preview prompt flow.
 */
fun ZalvalixActivity.checkBluetoothAndConnect() {
    AnalyticsReporter.reportFunctionUsage("glasses_preview", getAppVersion(this))
    val bluetoothAdapter = (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    // A missing BluetoothManager or adapter counts as disabled, the same as Bluetooth being off.
    if (bluetoothAdapter?.isEnabled != true) {
        // Close the existing dialog if it exists
        (supportFragmentManager.findFragmentByTag("ImportFailedDialog") as TextDialogFragment?)?.dismiss()
        // The message is chosen before the flag below is reset, because the choice reads that
        // flag.
        val bluetoothChoice = if (isIoWorking.value)
            getString(2132018926)
        else
            getString(2132017447)
        val builder = TextDialogFragment()
        builder.arguments = Bundle().apply {
            putString("arg_text", bluetoothChoice)
        }
        // Using the same tag lets the dismiss above find this dialog next time, so only one is
        // shown.
        builder.show(supportFragmentManager, "ImportFailedDialog")
        _isIoWorking.value = false
    } else {
        val state = viewModel.templateBridge.value
        // Only StateReady enters preview. Any other state restarts the connect state machine.
        if (state == StateReady) {
            PrompterSettings.setPreview(true)
            lifecycleScope.launch {
                AppViewHolder(ZalvalixStatusTimer).show()
            }
        } else {
            val session = bleViewModel.value
            val connectStateMachine = ConnectStateMachine

            connectStateMachine.triggerForceAsRoleUnknown()
            connectStateMachine.start(false)
        }
    }
}
