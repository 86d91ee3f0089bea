package app.glasses.ui

import android.view.View
import kotlinx.coroutines.Dispatchers

internal suspend fun loadList(fragment: NotificationFragment) {

    val fetchAppsRunnable = InstalledAppsLoader(fragment, null)
    // Loading runs on the IO dispatcher (handed its scope as the ye.x_2 the loader casts to), and
    // the UI updates below run back on the caller's context.
    @Suppress("UNCHECKED_CAST")
    val loadedItems = ye.A_2.I(Dispatchers.IO, fetchAppsRunnable) as List<Any?>

    fragment.items.clear()
    fragment.items.addAll(loadedItems)

    // The list is replaced before the notify call because the adapter reads these items.
    fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    fragment.binding.progressIndicator.visibility = View.GONE
}
