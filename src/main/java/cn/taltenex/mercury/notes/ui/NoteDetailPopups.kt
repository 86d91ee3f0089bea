/*
 * Closes the in-progress popup, either immediately or after blocking the calling thread for three
 * seconds and then posting the close to the UI thread.
 */
package cn.taltenex.mercury.notes.ui

/** 等待 3 秒后关闭转写中弹框 */
fun NoteDetailActivity.hideTransformingAfterDelay() {
    Thread.sleep(3000)
    runOnUiThread { dismissPopupIng() }
}

/** 关闭转写中弹框 */
fun NoteDetailActivity.dismissPopupIng() {
    val popup = popupIng
    if (popup != null && popup.isShowing) {
        popup.dismiss()
        // Clearing the reference makes a repeated call a no-op.
        popupIng = null
    }
}
