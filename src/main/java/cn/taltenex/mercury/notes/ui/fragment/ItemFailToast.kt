/*
 * Shows the item-import-failed toast with the relay icon, using the application instance for both
 * context and resources.
 */
package cn.taltenex.mercury.notes.ui.fragment

import cn.taltenex.mercury.MyApplication
import cn.taltenex.mercury.R
import kotlinx.coroutines.CoroutineScope
import app.lifecycle.ToastUtils
import misc.appInstance

private suspend fun CoroutineScope.showItemFailToast() {
    ToastUtils.showToastResource(
        MyApplication.instance.appInstance,
        R.string.record_page_note_import_item_fail,
        MyApplication.instance.appInstance.resources.getDrawable(R.drawable.vector_toast_icon_relay),
        4
    )
}
