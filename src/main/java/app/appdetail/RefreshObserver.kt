package app.appdetail

import cn.taltenex.mercury.app.AppManager.Progress

/**
 * The predicate ModelRefreshJob hands to takeWhile over the package's progress events (merged
 * lambda; its only caller passes id 2): true while the download is not finished, so the
 * collection ends with the first event at 100 percent.
 */
class RefreshObserver(@JvmField val id: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = (value as Progress).progress < 100
}
