package cn.taltenex.mercury.notes.ui.util

/** Configures what happens when a close dialog ends: onResult gets true when the screen may close. */
class DialogDsl {
    private var result: ((Boolean) -> Unit)? = null

    fun onResult(block: (Boolean) -> Unit) {
        result = block
    }

    fun run(closed: Boolean) {
        result?.invoke(closed)
    }
}
