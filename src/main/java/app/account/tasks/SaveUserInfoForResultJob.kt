package app.account.tasks

import cn.taltenex.mercury.account.AccountViewModel
import cn.taltenex.mercury.account.model.UserInfo
import kotlin.jvm.internal.Ref

/**
 * Saves user info via account manager; the Boolean result is not used further.
 */
suspend fun saveUserInfoForResultJob(viewModel: AccountViewModel, userInfoRef: Ref.ObjectRef<Any?>) {
    // Saves whatever UserInfo the ref holds when the job runs, not at launch.
    val userInfo = userInfoRef.element as UserInfo
    val result = viewModel.accountManager.updateUserInfo(userInfo)
}
