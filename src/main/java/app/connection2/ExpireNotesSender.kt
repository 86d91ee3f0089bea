/*
 * When the state is Connected, fetches a count on the IO dispatcher through
 * ConnectionStateFetcher. If the count is nonzero, it builds a MyNotification titled with the
 * app's label and sends it through NotificationSender. The message key depends on the count:
 * moreExpireNotes above one and onlyExpireNotes otherwise. Before sending, the account data store
 * is updated with ValueSendingCollector(0, null). Any other state returns without doing anything.
 */
package app.connection2

import android.content.pm.PackageManager
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.MyNotification
import cn.taltenex.mercury.main.MainActivity
import app.account.ConnectionStateFetcher
import app.account.ValueSendingCollector
import datastore.DataStoreUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import notifications.NotificationSender


class ExpireNotesSender(private val activity: MainActivity) {

    suspend fun send(state: ConnectStateMachine.State) {
        if (state is ConnectStateMachine.State.Connected) {
            val accountManager = activity.accountManager
            // Suspends until the count is fetched. The result is read as a Number and truncated to
            // Int.
            val expiredCount = (withContext(
                Dispatchers.IO
            ) { ConnectionStateFetcher(accountManager).fetch() } as Number).toInt()
            
            // Only zero stops here; any other value, including a negative one, goes on to send a
            // notification.
            if (expiredCount == 0) return

            // The application info is fetched only to read the app label shown in the
            // notification.
            val applicationInfo = activity.packageManager.getApplicationInfo(
                activity.packageName, 
                PackageManager.GET_META_DATA
            )

            // Example: a count of 3 takes this branch with moreExpireNotes, while a count of 1
            // takes the else branch with onlyExpireNotes.
            if (expiredCount > 1) {
                val notification = MyNotification(
                    activity.packageName,
                    activity.packageManager.getApplicationLabel(applicationInfo).toString(),
                    "ExpireNotes",
                    "moreExpireNotes",
                    System.currentTimeMillis()
                )
                Timber.i("start send expireNotes notification to glasses")
                
                val dataStore = activity.accountManager.dataStore
                // The data store update runs before the notification is sent, so it has already
                // happened if sending then throws.
                DataStoreUpdater.update(dataStore, ValueSendingCollector(0, null))
                
                sendNotification(notification)
            } else {
                val notification = MyNotification(
                    activity.packageName,
                    activity.packageManager.getApplicationLabel(applicationInfo).toString(),
                    "ExpireNotes",
                    "onlyExpireNotes",
                    System.currentTimeMillis()
                )
                Timber.i("start send expireNotes notification to glasses")
                
                val dataStore = activity.accountManager.dataStore
                DataStoreUpdater.update(dataStore, ValueSendingCollector(0, null))
                
                sendNotification(notification)
            }
        }
    }

    private fun sendNotification(notification: MyNotification) {
        NotificationSender.send(notification)
    }
}
