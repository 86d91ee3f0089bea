/*
 * Decides whether an import may go ahead and reports the result through the doImport callback,
 * true to proceed and false to hold back. import first asks MdnsCheck for support; without it,
 * doImport(true) is called at once. With support, onSupportMdns reads the phone's hotspot state by
 * reflection, then starts an mDNS server registration and acts on its result. Only when that
 * result is false and the hotspot is on does the user see a tip dialog, whose first action opens a
 * Wi-Fi connect dialog and waits for connection reports.
 */
package cn.taltenex.mercury.gallery.wifi

import android.app.Activity
import android.net.wifi.WifiManager
import cn.taltenex.mercury.gallery.transfer.transferMethod.mdns.MdnsCheck
import cn.taltenex.mercury.gallery.transfer.transferMethod.mdns.MdnsServerRegistration
import cn.taltenex.mercury.gallery.view.dialog.HotspotTransferTipDialog
import cn.taltenex.mercury.gallery.view.dialog.WifiConnectDialog
import cn.taltenex.mercury.gallery.view.dialog.WifiConnectObserver
import java.lang.reflect.Method
import timber.log.Timber
import wifi.WifiManagerProvider

class WifiImportStrategy {

    private fun onSupportMdns(activity: Activity, doImport: (Boolean) -> Unit) {
        val wifiManager: WifiManager by lazy {
            WifiManagerProvider()
        }
        // check via reflection whether the phone's hotspot is enabled
        val isUseAp = try {
            // getDeclaredMethod looks only at the exact runtime class, so a method that is missing
            // or inherited throws, the catch runs, and isUseAp becomes false.
            val method: Method = wifiManager.javaClass.getDeclaredMethod("isWifiApEnabled")
            method.isAccessible = true
            val ret = method.invoke(wifiManager) as Boolean
            ret //return boolean
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        Timber.i("import isUseAp: $isUseAp")
        val mdnsServerRegistration = MdnsServerRegistration()
        // A true result means the same LAN was found, so the import starts with no dialogs.
        mdnsServerRegistration.start {
            Timber.i("import isInSameLan: $it")
            if (it) {
                doImport.invoke(true)
            } else if (isUseAp){
                val hotspotDialog = HotspotTransferTipDialog()
                hotspotDialog.showTransferTipsDialog(
                    activity,
                    {
                        // ask the user to connect to Wi-Fi and import once a connection is reported
                        val wifiDialog = WifiConnectDialog()
                        wifiDialog.showWifiConnectDialog(activity, WifiConnectDialog.DialogType.TRANSFER_FAILED)

                        Timber.i("import start observeWifi")
                        val wifiConnectObserver = WifiConnectObserver()
                        // doImport is called once for each report: a null Wi-Fi gives false and
                        // any connected network gives true.
                        wifiConnectObserver.observeConnectWifi{ wifi->
                            Timber.i("import wifiChange;$wifi")
                            if (wifi == null) {
                                Timber.i("no connect wifi info, do nothing")
                                doImport.invoke(false)
                            } else {
                                doImport.invoke(true)
                            }
                        }
                    }, {
                        // The dialog's other action imports straight away without waiting for
                        // Wi-Fi.
                        doImport.invoke(true)
                    })
            } else {
                // Not on the same LAN and no hotspot, yet the import still proceeds.
                doImport.invoke(true)
            }
        }
    }

    /**
     * Without support, all LAN and hotspot checks are skipped.
     */
    private fun onUnSupport(doImport: (Boolean) -> Unit) {
        doImport.invoke(true)
    }

    fun import(activity: Activity, doImport: (Boolean) -> Unit) {
        Timber.i("WifiImportStrategy import")
        MdnsCheck().ifGlassSupport {
            Timber.i("import ifGlassSupport support:$it")
            if (it) {
                onSupportMdns(activity, doImport)
            } else {
                onUnSupport(doImport)
            }
        }
    }
}
