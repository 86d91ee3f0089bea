package app.account

import android.net.Uri
import timber.log.Timber
import cn.taltenex.mercury.account.AccountActivity
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Receives each cropped avatar the account screen puts into the view model's upload events
 * (AccountActivity.onActivityResult): uCrop wrote the crop into the temporary copy of the picked
 * picture, whose file Uri this is; the file goes to AccountRepository.uploadAvatar, which saves
 * the user info the backend answers with (the profile then shows the new avatar) and deletes it.
 */
class UserStateHandler(private val activity: AccountActivity) : suspend (Any?) -> Unit {
    constructor(activity: AccountActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(uri: Any?) {
        val file = File((uri as Uri).path!!)
        Timber.d("upload avatar: $file")
        activity.viewModel.value.accountManager.uploadAvatar(file)
    }
}
