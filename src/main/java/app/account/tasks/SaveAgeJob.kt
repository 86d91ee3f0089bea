package app.account.tasks

import cn.taltenex.mercury.account.AccountViewModel
import cn.taltenex.mercury.account.model.UserInfo
import kotlin.jvm.internal.Ref

/**
 * Saves age to user info via account manager.
 */
suspend fun saveAgeJob(viewModel: AccountViewModel, userInfoRef: Ref.ObjectRef<Any?>) {
    // Reads the ref when the job runs, so it saves the latest stored copy.
    val userInfo = userInfoRef.element as UserInfo
    viewModel.accountManager.updateUserInfo(userInfo)
}
