package app.account

import app.logging.Logs
import cn.taltenex.mercury.account.AccountActivity
import kotlin.coroutines.Continuation

/**
 * Receives each non-null user value the account screen collects; the screen itself reads the user
 * from the view model, so this only records the change.
 */
class UserStateHandler(private val activity: AccountActivity) : suspend (Any?) -> Unit {
    constructor(activity: AccountActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(user: Any?) {
        Logs.logger.debug("account screen user: $user")
    }
}
