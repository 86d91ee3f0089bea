package app.account.tasks

import De.c_2
import cn.taltenex.mercury.account.AccountViewModel
import cn.taltenex.mercury.account.model.UserInfo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Field-update lambda for [UserInfo].
 *
 * Stores + saves a copy of [UserInfo] when a string/int field is received.
 */
class UserInfoUpdateLambda(
    private val userInfoRef: Ref.ObjectRef<Any?>,
    private val scope: c_2,
    private val viewModel: AccountViewModel,
    private val fieldType: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // fieldType 0 takes a nullable Int age; any other value takes a non-null String name (fieldType 2: the birthday).
        when (fieldType) {
            0 -> {
                val age = value as Int?
                val current = userInfoRef.element as UserInfo
                // The ref is replaced before launching, so the save job reads this copy.
                userInfoRef.element = current.copy(gender = age)
                scope.launch { saveAgeJob(viewModel, userInfoRef) }
            }
            else -> {
                // A null value throws here, since the cast is to non-null String.
                val name = value as String
                val current = userInfoRef.element as UserInfo
                userInfoRef.element = if (fieldType == 2) current.copy(birthday = name) else current.copy(nickName = name)
                scope.launch { saveUserInfoJob(viewModel, userInfoRef) }
            }
        }
        return Unit
    }
}
