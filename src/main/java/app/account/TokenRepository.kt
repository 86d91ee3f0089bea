/*
 * Keeps the account's tokens, login flags and profile data in the app data store, exposing them as
 * flows and writing each field through a copy-based edit. isTokenValid checks the stored token
 * with the server; a failure other than a network error clears it and calls refreshToken2, which
 * trades the refresh token for new tokens under a try-locked mutex so only one refresh runs at a
 * time. Several state flows are seeded at construction with runBlocking reads of the store, so
 * building the object blocks its thread until those first values arrive. The trailing members
 * expose the same flows and writes under other names.
 */
package app.account

import app.account2.AccountResponseUtils
import app.auth.AccountApi
import app.misc2.createLazy
import app.device.flow.MutableStateFlow2
import app.device.flow.ReadOnlyStateFlow
import app.state.AppDataStore
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.CheckTokenRequest
import cn.taltenex.mercury.account.model.CheckTokenResponse
import cn.taltenex.mercury.account.model.RefreshTokenRequest
import cn.taltenex.mercury.account.model.RefreshTokenResponse
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.network.NetworkResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

class TokenRepository(
    private val api : AccountApi,
    private val dataStore: AppDataStore,
) {

    /**
     * Taken with tryLock in refreshToken2, so a concurrent caller gets null instead of waiting for
     * the running refresh.
     */
    private val refreshLock = Mutex()

    private val scope by lazy {
        AppProvider.DEVICE.createLazy()
    }

    /**
     * distinctUntilChanged drops store emissions where only other fields changed, so collectors
     * see each token value once.
     */
    private val tokenFlow   = dataStore.data.map { it.token }.distinctUntilChanged()
    val userInfoFlow= dataStore.data.map { it.userInfo }.distinctUntilChanged()
    // The last login's bind info, as LoginViewModel reads it to fill the phone field.
    @JvmField val bindInfoFlow = ReadOnlyStateFlow(MutableStateFlow2(MutableStateFlow(runBlocking { dataStore.data.first().bindInfo })))

    private val passwordStateFlow  = dataStore.data.map { it.passwordState }.distinctUntilChanged()

    private val needCompleteFlow   = dataStore.data.map { it.needToCompleteUserInfo }.distinctUntilChanged()
    // 不去重，每次数据变化都会发出
    val loginStateSource = dataStore.data.map { it.loginState }
    private val refreshTokenFlow = dataStore.data.map { it.refreshToken }.distinctUntilChanged()
    // 最近一次校验得到的 Token 有效期
    private val loginStateFlow = MutableStateFlow<Long?>(null)

    private val extraState = MutableStateFlow<Any?>(null)

    /**
     * Started eagerly in its own MainScope and seeded by a blocking read of the first login state,
     * so it has a real value before anyone collects.
     */
    private val loginState = loginStateSource.stateIn(
        MainScope(),
        SharingStarted.Eagerly,
        runBlocking { FirstValueReader(this@TokenRepository).read() }
    )

    /**
     * Seeded the same way so refreshTokenBlocking can answer synchronously from the first moment.
     */
    private val refreshState = refreshTokenFlow.stateIn(
        MainScope(),
        SharingStarted.Eagerly,
        runBlocking { refreshTokenFlow.first() }
    )

    // 校验 Token 是否有效（包括可尝试使用 refresh token 刷新）
    suspend fun isTokenValid(): Boolean {
        // Blocks the calling thread for the store read even though this function suspends.
        val token = this.getToken2()
        if(token.isBlank()) {
            Timber.w("token is blank")
            return false
        }
        val response = this.api.checkToken(CheckTokenRequest(token))
        if (!AccountResponseUtils.isValidResponse(response)) {
            Timber.e(response.toString())
            // A network error leaves the stored token in place, since the server never judged it;
            // any other failure counts as rejection.
            if (response is NetworkResponse.NetworkError) {
                return false;
            }
            // The token is cleared before the refresh; even if refreshToken2 saves a new one,
            // false is still returned, so callers must check again.
            this.saveToken("")
            this.refreshToken2()
            return false
        }

        Timber.i("Valid token")
        // Relies on isValidResponse implying a Success with non-null data; otherwise the cast or
        // !! throws.
        val data = (response as NetworkResponse.Success).body.data!!
        loginStateFlow.value = (data as CheckTokenResponse).expiresIn
        return true
    }

    fun getToken2(): String {
        Timber.d("getToken()")
        // runBlocking lets non-suspending code call this, but the caller's thread, main thread
        // included, waits for the store.
        return runBlocking { dataStore.token() }
    }

    suspend fun clearLoginState() {
        // Four separate edits run in order, so observers may briefly see an empty token while
        // loginState still holds its old value.
        this.saveToken("")
        this.saveRefreshToken("")
        saveLoginState(-1)
        // 登出时重置需要完善资料标记为true
        this.saveNeedToCompleteUserInfo(true)
    }

    suspend fun refreshToken2(): String? {
        Timber.d("refreshToken()")
        // A caller that loses the race returns null at once and does not receive the token the
        // winning call produces.
        if (!refreshLock.tryLock()) {
            Timber.d("get lock failed")
            return null
        }
        try {
            val token = runBlocking { dataStore.refreshToken() }
            // With no refresh token nothing can be recovered, so all login state is wiped.
            if (token.isBlank()) {
                Timber.w("refresh token is blank")
                clearLoginState()
                return null
            }
            Timber.d("[${(Thread.currentThread()).id}]Ready to refresh token")
            val request = RefreshTokenRequest(runBlocking { dataStore.refreshToken() })
            val response = api.refresh(request)
            if (AccountResponseUtils.isValidResponse(response)) {
                Timber.d("Refresh token success")
                val data = (response as NetworkResponse.Success).body.data!!
                val refreshTokenResponse = data as RefreshTokenResponse
                this.saveToken(refreshTokenResponse.token)
                this.saveRefreshToken(refreshTokenResponse.refreshToken)
                // Writes loginState 1, where clearLoginState writes -1.
                saveLoginState(1)
                return refreshTokenResponse.token
            }
            Timber.e("Refresh token failed")
            // Only these two server error codes wipe local login; other failures, network errors
            // included, keep the stored tokens so a later retry can still work.
            if (response is NetworkResponse.Success &&
                (response.body.errorCode == "RefreshTokenExpire" ||
                        response.body.errorCode == "InvalidParameter")
            ) {
                clearLoginState()
            }
            return null
        } finally {
            // Releases the lock on every path, including the blank-token return and exceptions
            // from the request or casts.
            refreshLock.unlock()
        }
    }

    // region Others
    suspend fun saveLoginState(value: Int) {
        Timber.d("saveLoginState() --> $value")
        dataStore.edit { state -> state.copy(loginState = value) }
    }

    suspend fun saveToken(token: String) {
        dataStore.edit { state -> state.copy(token = token) }
    }

    suspend fun saveRefreshToken(refreshToken: String) {
        dataStore.edit { state -> state.copy(refreshToken = refreshToken) }
    }

    suspend fun saveBindInfo(bindInfo: BindInfo) {
        Timber.d("saveBindInfo() --> $bindInfo")
        dataStore.edit { state -> state.copy(bindInfo = bindInfo) }
        (bindInfoFlow.source as MutableStateFlow2).value = bindInfo
    }

    suspend fun saveUserInfo(userInfo: UserInfo) {
        Timber.d("saveUserInfo() --> $userInfo")
        dataStore.edit { state -> state.copy(userInfo = userInfo) }
    }

    suspend fun savePasswordState(value: Int) {
        Timber.d("savePasswordState() --> $value")
        dataStore.edit { state -> state.copy(passwordState = value) }
    }

    suspend fun saveNeedToCompleteUserInfo(need: Boolean) {
        Timber.d("saveNeedToCompleteUserInfo() --> need=${need}")
        dataStore.edit { state -> state.copy(needToCompleteUserInfo = need) }
    }
    // endregion

    // region Names AccountRepository reads
    val loginStateIn get() = loginState

    val tokenChangeFlow get() = tokenFlow

    /**
     * Reads the cached state without suspending; right after a saveRefreshToken it can still
     * return the previous value until the state flow collects the change.
     */
    fun refreshTokenBlocking(): String = refreshState.value

    suspend fun saveLoginState2(value: Int) = saveLoginState(value)

    suspend fun saveNeedToCompleteUserInfo2(need: Boolean) = saveNeedToCompleteUserInfo(need)

    suspend fun savePasswordState2(value: Int) = savePasswordState(value)

    suspend fun saveBindInfo2(bindInfo: BindInfo) = saveBindInfo(bindInfo)

    // null clears the stored user info (logout).
    suspend fun saveUserInfo2(userInfo: UserInfo?) {
        Timber.d("saveUserInfo() --> $userInfo")
        dataStore.edit { state -> state.copy(userInfo = userInfo) }
    }
    // endregion

    // Whether the profile is still to be completed after login (AccountRepository.loginStateFlow).
    val needToCompleteFlow get() = needCompleteFlow
}
