/*
 * Calls three fragment methods in a fixed order, ending with the detail refresh.
 */
package app.appdetail

class AppStartupJob(private val owner: AppDetailFragment) {
    internal suspend fun run() {
        owner.hideBottomBar()
        owner.showLoadError()
        owner.refreshAppDetail()
    }
}
