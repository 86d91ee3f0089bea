package cn.taltenex.mercury.gallery.view.dialog

import android.content.Context
import cn.taltenex.mercury.gallery.transfer.TransferSessionManager
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine
import cn.taltenex.mercury.gallery.transfer.transferMethod.mdns.MdnsCheck
import com.blankj.utilcode.util.Utils
import timber.log.Timber

/**
 * Chooses how the next import reaches the glasses: the LAN when phone and glasses share a Wi-Fi
 * network, else the phone's hotspot when it is in use, else Wi-Fi Direct (P2P). Once the user has
 * chosen "P2P first" in the LAN error dialog, P2P is taken at once and that dialog is not offered
 * again.
 */
class TransferWaySwitch {

    fun chooseTransferWay(onChosen: (TransferStateMachine.TransitionMethod) -> Unit) {
        if (isUseP2pFirst()) {
            Timber.i("chooseTransferWay: p2p first")
            onChosen(TransferStateMachine.TransitionMethod.P2P)
            return
        }
        MdnsCheck().checkMdnsValid(true) { sameLan ->
            val method = when {
                sameLan -> TransferStateMachine.TransitionMethod.LAN
                TransferSessionManager.isUseAp() -> TransferStateMachine.TransitionMethod.HOTSPOT
                else -> TransferStateMachine.TransitionMethod.P2P
            }
            Timber.i("chooseTransferWay: $method")
            onChosen(method)
        }
    }

    companion object {
        private const val TABLE_NAME = "TransferWaySwitch"
        private const val KEY_USE_P2P_FIRST = "use_p2p_first"

        private fun prefs() = Utils.getApp().getSharedPreferences(TABLE_NAME, Context.MODE_PRIVATE)

        fun isUseP2pFirst(): Boolean = prefs().getBoolean(KEY_USE_P2P_FIRST, false)

        fun setUseP2pFirst() {
            prefs().edit().putBoolean(KEY_USE_P2P_FIRST, true).commit()
        }

        /** The P2P offer is shown only while the user has not taken it yet. */
        fun needShowP2pDialog(): Boolean = !isUseP2pFirst()
    }
}
