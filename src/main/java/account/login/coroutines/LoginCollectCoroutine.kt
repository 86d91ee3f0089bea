package account.login.coroutines

import cn.taltenex.mercury.account.login.LoginViewModel
import datastore.collectWith

/**
 * 记录最近一次登录的方式
 */
suspend fun LoginViewModel.loginCollect(loginType: LoginType) {
    // Only loginType is replaced; copy keeps every other stored field.
    dataStore.collectWith {
        it.copy(loginType = loginType)
    }
}
