package app.connectivity2

import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The confirmed "remove" on one history row (the history list's delete dialog): deletes the file and
 * its record through the view model, with isDeleting set while it runs.
 */
class FileHistoryActionCoroutine(
    private val viewModel: FileHistoryViewModel,
    private val history: FileHistory
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form its callers construct (the last argument is their unused continuation). */
    constructor(viewModel: FileHistoryViewModel, history: FileHistory, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(viewModel, history)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isDeleting.setValue(true)
        try {
            viewModel.deleteFileHistory(history)
        } finally {
            viewModel.isDeleting.setValue(false)
        }
    }
}
