/*
 * Adds no logic of its own and only asks the owning fragment to refresh its app detail.
 */
package app.appdetail

class InstallStateJob(private val owner: AppDetailFragment) {
    internal suspend fun run() {
        owner.refreshAppDetail()
    }
}
