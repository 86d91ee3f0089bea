/*
 * Selection callback for a shortcut list: the chosen entry replaces the left or the backward
 * shortcut on the host. The whole updated shortcuts object is then sent as JSON through
 * BleResponsePipeline.
 */
package app.glasses.settings

import com.blankj.utilcode.util.GsonUtils
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ShortcutsResponse

class ShortcutSelectedAction(
    val host: ShortcutsFragment,
    val isLeft: Boolean,
    val shortcuts: List<String>
) : kotlin.jvm.internal.Lambda<Unit>(1), (Int) -> Unit {
    /**
     * An index outside shortcuts throws IndexOutOfBoundsException before anything changes. For
     * example, with isLeft false and index 1 of ["a", "b"], backward becomes "b".
     */
    override fun invoke(index: Int) {
        this.host.shortcuts = if (this.isLeft) {
            this.host.shortcuts.copy(shortcuts[index])
        } else {
            this.host.shortcuts.copy(backward = shortcuts[index])
        }
        this.host.viewModel
        val shortcuts = this.host.shortcuts
        // The JSON is built from the already updated host value, with the action "set".
        BleResponsePipeline.push(ShortcutsResponse(Payload("set", GsonUtils.toJson(shortcuts))))
    }
}
