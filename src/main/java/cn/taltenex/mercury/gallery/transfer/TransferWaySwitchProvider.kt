/*
 * Supplies a new TransferWaySwitch instance on every call.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.view.dialog.TransferWaySwitch

internal object TransferWaySwitchProvider : () -> TransferWaySwitch {
    override fun invoke() = TransferWaySwitch()
}
