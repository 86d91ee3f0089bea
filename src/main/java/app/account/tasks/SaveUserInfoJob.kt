/*
 * Reads the UserInfo held in the shared reference and hands it to the account manager's
 * updateUserInfo.
 */
package app.account.tasks

import cn.taltenex.mercury.account.AccountViewModel
import cn.taltenex.mercury.account.model.UserInfo
import kotlin.jvm.internal.Ref

/**
 * Saves user info via account manager.
 */
suspend fun saveUserInfoJob(viewModel: AccountViewModel, userInfoRef: Ref.ObjectRef<Any?>) {
    // The cast throws if the reference holds null or anything other than a UserInfo.
    val userInfo = userInfoRef.element as UserInfo
    viewModel.accountManager.updateUserInfo(userInfo)
}
