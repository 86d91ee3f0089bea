package account.login.coroutines

import cn.taltenex.mercury.account.login.LoginViewModel
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.account.AccountPrefKeys
import kotlin.coroutines.Continuation

/**
 * 记录最近一次登录的方式
 */
suspend fun LoginViewModel.loginCollect(loginType: LoginType) {
    // Only loginType is replaced; edit keeps every other stored field.
    dataStore.edit {
        @Suppress("UNCHECKED_CAST")
        it[AccountPrefKeys.LOGIN_TYPE as Preferences.Key<String>] = loginType.name
    }
}

/** The block the login screen launches to remember the login type. */
class LoginCollectCoroutine(private val vm: LoginViewModel, private val loginType: LoginType, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = vm.loginCollect(loginType)
}
