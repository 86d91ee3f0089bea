/*
 * Starts the glasses preview from ZalvalixActivity only after checking Bluetooth. If the adapter
 * is missing or turned off, it shows a text dialog and clears stateFlag. If Bluetooth is on, it
 * looks at linesReader: when that is ready it runs the timed preview status sequence, and
 * otherwise it restarts the connection state machine. BluetoothCheckAndConnect wraps the same
 * check as a suspend block and ignores its scope argument.
 */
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
import cn.taltenex.mercury.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Verifies Bluetooth availability and starts the preview prompt flow.
 */
fun ZalvalixActivity.checkBluetoothAndConnect() {
    AnalyticsReporter.reportFunctionUsage("glasses_preview", ZalvalixActivity.getAppVersion(this))
    val bluetoothAdapter = (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    // A null BluetoothManager or adapter makes this `!= true` test pass, so a device without
    // Bluetooth is handled the same as one with Bluetooth switched off.
    if (bluetoothAdapter?.isEnabled != true) {
        // Close the existing dialog if it exists
        (supportFragmentManager.findFragmentByTag("ImportFailedDialog") as TextDialogFragment?)?.dismiss()
        // The tablet wording is used only when stateFlagFlow holds exactly true; a value of false
        // or null picks the plain message.
        val bluetoothChoice = if (stateFlagFlow.value == true)
            getString(R.string.prompter_glasses_disconnected_tablet)
        else
            getString(R.string.prompter_glasses_disconnected)
        val builder = TextDialogFragment()
        builder.arguments = Bundle().apply {
            putString("arg_text", bluetoothChoice)
        }
        // The same tag is dismissed just above, so repeated calls leave only one dialog on screen.
        builder.show(supportFragmentManager, "ImportFailedDialog")
        stateFlag.value = false
    } else {
        val state = viewModel.linesReader.value
        if (state == StateReady) {
            PrompterSettings.INSTANCE.setPreview(true)
            lifecycleScope.launch {
                // Runs the status timer inside the launched scope. It moves through idle, loading
                // and done over about fifteen seconds, and lifecycleScope stops it when the
                // activity is destroyed.
                ZalvalixStatusTimer(this@checkBluetoothAndConnect, null)(this)
            }
        } else {
            val session = bleViewModel.value
            val connectStateMachine = ConnectStateMachine

            // The role is forced to unknown before start(false), so the state machine begins with
            // no role left over from an earlier connection.
            connectStateMachine.triggerForceAsRoleUnknown()
            connectStateMachine.start(false)
        }
    }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class BluetoothCheckAndConnect(private val activity: ZalvalixActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.checkBluetoothAndConnect()
    }
}
