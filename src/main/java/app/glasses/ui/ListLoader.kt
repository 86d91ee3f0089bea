package app.glasses.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadList(fragment: NotificationFragment) {

    val fetchAppsRunnable = InstalledAppsLoader(fragment, null)
    // Loading runs on the IO dispatcher, and the UI updates below run back on the caller's
    // context.
    val loadedItems = withContext(Dispatchers.IO, fetchAppsRunnable as suspend (Any?) -> List<Any?>)

    fragment.items.clear()
    fragment.items.addAll(loadedItems)

    // The list is replaced before the notify call because the adapter reads these items.
    fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    // 8 is View.GONE.
    fragment.binding.progressIndicator.visibility = 8
}
