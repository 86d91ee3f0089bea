/*
 * Wraps the AiService calls behind the chat log screen: listing message pages, deleting messages
 * by id, posting feedback, and saving an image from a URL to the gallery. loadChatPage publishes
 * its data, or null, through feedFlow, while fetchChatList and the other suspend calls return
 * results to the caller. cachedChatLog reads a JSON string stored in preferences under a key built
 * from the current account id.
 */
package cn.taltenex.mercury.main.ai.chatlog

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.account2.LauncherResponseUtils
import app.ai.AiService
import timber.log.Timber
import app.connectivity3.SettingsStore
import app.network.RetrofitFactory
import app.network2.ServiceHolder
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.main.ai.FeedRequest
import com.bumptech.glide.Glide
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val accountManager: AccountRepository
) : ViewModel() {

    /**
     * With no replay and one spare slot, emit does not wait while the slot is free. A value
     * emitted with no collector is lost, so the screen must collect before calling loadChatPage.
     */
    val feedChannel = MutableSharedFlow<List<ChatBean>?>(extraBufferCapacity = 1)
    val feedFlow = feedChannel.asSharedFlow()

    private val apiHolder = ServiceHolder.getService(RetrofitFactory.create())

    /**
     * Every access calls retrofit.create and returns a new service proxy.
     */
    val chatApi: AiService
        get() = apiHolder.retrofit.create(AiService::class.java)

    val cachedChatLog: String
        get() {
            val userInfo: UserInfo? = accountManager.tokenFlow.value as UserInfo?
            val userId = userInfo?.accountId
            // With no user, the template writes null after chat_log_data_. A missing entry becomes
            // the text "null" through toString.
            val key = "chat_log_data_$userId"
            val logStr: String? =
                SettingsStore.getPrefs().getString(key, null as String?)
            return logStr.toString()
        }

    suspend fun fetchChatList(): List<ChatBean> {
        // Page 1 with the same other arguments loadChatPage sends, using the time at the call;
        // missing data becomes an empty list, so callers test isNotEmpty.
        val response = chatApi.listUserMessages(1, 10, System.currentTimeMillis() / 1000)

        val responseBean = LauncherResponseUtils.dataOrNull(response) as ChatListBean?

        return responseBean?.data ?: mutableListOf()
    }

    /**
     * Sends all ids in one request and returns whether the response reports success; exceptions
     * from the call reach the caller's coroutine.
     */
    suspend fun deleteChats(chatBeans: List<String>): Boolean {
        chatApi.deleteMessages(chatBeans)
            .let {
                return if (LauncherResponseUtils.isSuccess(it)) {
                    Timber.d("delete success")
                    true
                } else {
                    false
                }
            }
    }

    suspend fun sendFeedback(id: String, feedback: Int): Boolean {
        val feedRequest = FeedRequest(id, feedback)
        chatApi.postFeedback(feedRequest)
            .let {
                return if (LauncherResponseUtils.isSuccess(it)) {
                    Timber.d("feedback success")
                    true
                } else {
                    false
                }
            }
    }

    /**
     * Sends the feedback and, once the server accepts it, keeps it on the bean.
     */
    suspend fun updateFeedbackType(chatBean: ChatBean, feedbackType: Int) {
        if (sendFeedback(chatBean.messageId, feedbackType)) {
            chatBean.feedbackType = feedbackType
        }
    }

    fun loadChatPage(pageIndex: Int, startTimeSeconds: Long?) {
        // Runs in viewModelScope, so the result is emitted even if the screen's view is gone by
        // then.
        viewModelScope.launch {
            val response = chatApi.listUserMessages(pageIndex, 10, startTimeSeconds)
            feedChannel.emit((LauncherResponseUtils.dataOrNull(response) as ChatListBean?)?.data)
        }
    }

    fun downloadImage(context: Context, url: String) {
        // Glide's submit().get() blocks until the bitmap is ready, hence the IO dispatcher;
        // runCatching drops any download or save failure without a report.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val bitmap = Glide.with(context).asBitmap().load(url).submit().get()
                saveBitmapToGallery(context, bitmap)
            }
        }
    }

    fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
        // Named by the current milliseconds, e.g. 1234567.jpg, under Pictures; nothing is written
        // if insert or openOutputStream returns null, and use closes the stream after JPEG
        // compression at quality 100.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val contentResolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val imageUri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val fos = imageUri?.let { contentResolver.openOutputStream(it) }

        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }
}
