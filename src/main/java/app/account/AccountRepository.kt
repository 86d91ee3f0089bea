/*
 * Keeps the signed-in account's state in step with the server: logins, password and profile edits,
 * device binding, and the bind and device lists. Results land in three places: the token
 * repository (tokens, login state, user info, password state), the data store (launcher token),
 * and in-memory state flows (_deviceList, _userInfo, _deviceCount) that screens observe. An init
 * pipeline watches connectivity and foreground state, and when both hold for a second and a token
 * exists it refetches user info and the bind list. Each fetch launches on the class's own scope
 * and cancels its previous job first, so one request per kind is in flight.
 */
package app.account

import android.content.Context
import android.os.Build
import app.R
import app.account2.AccountResponseUtils
import app.account2.LauncherResponseUtils
import app.auth.AccountApi
import app.connectivity3.NetworkState2
import com.blankj.utilcode.util.Utils
import app.lifecycle.ToastUtils
import app.device.flow.MutableStateFlow2
import app.device.flow.ReadOnlyStateFlow
import app.di.ModuleFilterFlow
import app.state.AppDataStore
import app.user.UserIdSetter
import app.util.encodePassword
import app.util.writeBlocking
import cn.taltenex.mercury.account.model.AccountResponse
import cn.taltenex.mercury.account.model.BindDeviceRequest
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.BindNewRequest
import cn.taltenex.mercury.account.model.BoundDevice
import cn.taltenex.mercury.account.model.CheckOriginBindNameRequest
import cn.taltenex.mercury.account.model.DeleteAccountRequest
import cn.taltenex.mercury.account.model.LoginResponse
import cn.taltenex.mercury.account.model.PasswordLoginRequest
import cn.taltenex.mercury.account.model.PasswordRequest
import cn.taltenex.mercury.account.model.QuickLoginRequest
import cn.taltenex.mercury.account.model.StsCreateResponse
import cn.taltenex.mercury.account.model.StsLocationRequest
import cn.taltenex.mercury.account.model.StsLocationResponse
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.network.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * debounce and transformLatest in init need the FlowPreview and ExperimentalCoroutinesApi opt-ins.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class AccountRepository(
    private val appContext: Context,
    val dataStore: AppDataStore,
    val accountApi: AccountApi,
    val authRepository: TokenRepository,
    private val deviceManager: DeviceManager,
    private val notesService: UserIdSetter
) {
    val sessionJob = Mutex()
    /**
     * SupervisorJob keeps one failed child, such as a fetch whose network call throws, from
     * cancelling the scope. Without it, that failure would also stop the init pipeline and every
     * other job.
     */
    val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    /**
     * Nothing in the class writes this directly; writes come through deviceCountFlow at the end of
     * the class.
     */
    private val _deviceCount = MutableStateFlow(0)
    val deviceCount = _deviceCount.asStateFlow()
    /**
     * distinctUntilChanged drops repeated login-state values, so collectors react only to real
     * changes.
     */
    val isLogin = authRepository.loginStateSource.distinctUntilChanged()
    val token = authRepository.loginStateIn

    /**
     * Filled by fetchBindInfoList2 and by a successful bindNewAccount. It stays empty until the
     * first success, and a failed fetch leaves the old list in place.
     */
    private val _deviceList = MutableStateFlow<List<BindInfo>>(emptyList())
    val deviceList = _deviceList.asStateFlow()

    private val _loginProgress = MutableStateFlow(1)
    val loginProgress = _loginProgress.asStateFlow()
    val userInfoFromDb = authRepository.userInfoFlow
    /**
     * extraBufferCapacity 5 lets emit return without suspending while up to five events wait for
     * slow collectors. With no collector, an emitted event is simply dropped, because replay is 0.
     */
    private val _accountEvents = MutableSharedFlow<Int>(extraBufferCapacity = 5)
    val accountEvents = _accountEvents.asSharedFlow()

    // Bound devices of the account; null when the last request failed.
    private val _userInfo = MutableStateFlow<List<BoundDevice>?>(null)
    val userInfo = _userInfo.asStateFlow()

    /**
     * Each data-store projection is followed by distinctUntilChanged, so a write to another field
     * of the store does not re-emit the same value.
     */
    val bindInfoList =
        dataStore.data
            .map { it.loginBindListString }
            .distinctUntilChanged()

    // Whether the account has a password (1) or not (0).
    val passwordState =
        dataStore.data
            .map { it.passwordState }
            .distinctUntilChanged()

    private val userInfoJson =
        dataStore.data
            .map { it.userInfoString }
            .distinctUntilChanged()

    /**
     * One job per fetch kind. Each fetch cancels the held job before storing the new one, so a
     * slower older request is cancelled rather than overwriting a newer result.
     */
    private var refreshJob: Job? = null
    private var bindInfoJob: Job? = null
    private var userInfoJob: Job? = null

    init {
        // This collector only logs. It stays active for the life of the scope.
        authRepository.tokenChangeFlow
            .onEach {
                Timber.d("token changed")
            }.launchIn(scope)

        val networkState =
            NetworkState2.connectivityFlow().onEach { isConnected ->
                Timber.d("isConnected: $isConnected")
            }

        val foregroundState =
            ToastUtils.foregroundFlow().onEach { isForeground ->
                Timber.d("isForeground: $isForeground")
            }

        // Refresh the account state once the app is online and in the foreground.
        combine(networkState, foregroundState) { isConnected: Boolean, isForeground: Boolean ->
            isConnected to isForeground
        }.map { (isConnected, isForeground) ->
            isConnected && isForeground
        }.debounce(1000L)
            .transformLatest { isActive ->
                Timber.d("combined: $isActive")
                // combine emits only after both sources have emitted once, and debounce(1000)
                // keeps just the last value of a burst. For example, coming online and reaching
                // the foreground within one second yields a single true. If the app is active but
                // no token is stored, this suspends until tokenChangeFlow brings a non-empty
                // token. transformLatest cancels the wait if a newer active or inactive value
                // arrives first.
                if (isActive && authRepository.getToken2().isEmpty()) {
                    Timber.e("Token is empty, wait for new token!")
                    authRepository.tokenChangeFlow.first { authRepository.getToken2().isNotEmpty() }
                }
                emit(isActive)
            }.transformLatest { isActive ->
                Timber.d("launching accountStatusRunnable, isLogin: $isActive")
                // The token is read again here, so true goes out only when the app is active and a
                // token is present at this moment.
                emit(isActive && authRepository.getToken2().isNotEmpty())
            }.distinctUntilChanged()
            .filter { it }
            .onEach {
                // Together, distinctUntilChanged and filter make the fetches run once per
                // false-to-true transition, such as returning from background while online, and
                // not on repeated trues. Both fetches are only launched; neither is awaited.
                fetchUserInfo2()
                fetchBindInfoList2()
            }.launchIn(scope + Dispatchers.Default)
    }

    /**
     * Clears the session everywhere login stored it. The user id goes first, then login state -1,
     * both tokens and the launcher token. Needs-to-complete is set to true and password state to
     * 0, so the next login starts from these defaults.
     */
    private suspend fun resetSession() {
        notesService.setUserId(appContext, "")

        authRepository.saveLoginState2(-1)

        authRepository.saveToken("")

        authRepository.saveRefreshToken("")

        saveLauncherToken2("")

        authRepository.saveNeedToCompleteUserInfo2(true)

        authRepository.saveUserInfo2(null)

        authRepository.savePasswordState2(0)
    }

    private fun showToast(resId: Int) {
        ToastUtils.show(Utils.getApp(), resId)
    }

    /**
     * Stores what a successful login returned: the needs-to-complete flag, login state 1, both
     * tokens and user info. It sets the user id from accountId and stores password state 1 when
     * existPwd is set, else 0. Then it emits event 1 on accountEvents. The argument is returned
     * unchanged.
     */
    suspend fun handleLoginResponse(data: LoginResponse): LoginResponse {
        authRepository.saveNeedToCompleteUserInfo2(data.needCompleteUserInfo)
        authRepository.saveLoginState2(1)
        authRepository.saveToken(data.token)
        authRepository.saveRefreshToken(data.refreshToken)
        authRepository.saveUserInfo2(data.userInfo)
        notesService.setUserId(appContext, data.userInfo.accountId.toString())
        if (data.existPwd) {
            authRepository.savePasswordState2(1)
        } else {
            authRepository.savePasswordState2(0)
        }

        _accountEvents.emit(1)

        // The log records only whether each token is present, never the token values.
        // getLauncherToken2 blocks this coroutine's thread while it reads the store.
        Timber.d(
            "rt: ${!authRepository.refreshToken2().isNullOrEmpty()}, at: ${authRepository.getToken2().isNotEmpty()}, st: ${getLauncherToken2().isNotEmpty()}",
        )
        return data
    }

    /**
     * Two-step exchange. First it refreshes the auth state, then asks the server for a location
     * for this package and sid, then requests a service token from that location. It returns null
     * if either step fails its check and throws if the refresh or a call throws.
     */
    suspend fun createServiceToken2(sid: String): String? {
        Timber.d("createServiceToken() --> $sid")

        val state = authRepository.refreshTokenBlocking()

        val stsLocationRequest =
            StsLocationRequest(
                state,
                appContext.packageName,
                sid,
            )

        val locationResult = accountApi.getStsLocation(stsLocationRequest)
        if (!AccountResponseUtils.isValidResponse(locationResult)) {
            Timber.e("get sts location failed")
            return null
        }
        // The cast and !! hold only when isValidResponse accepted a Success whose data is
        // non-null; otherwise they throw.
        val stsLocationResponse: StsLocationResponse = (locationResult as NetworkResponse.Success).body.data!!
        val location = stsLocationResponse.location

        val result = accountApi.createServiceToken(location)
        // The second response is checked with LauncherResponseUtils, not AccountResponseUtils.
        return if (LauncherResponseUtils.isValidResponse(result)) {
            val stsCreateResponse: StsCreateResponse = (result as NetworkResponse.Success).body.data!!
            Timber.d("sid=$sid, token created")
            stsCreateResponse.st
        } else {
            Timber.e("create st failed")
            null
        }
    }

    /**
     * Returns the server's boolean, or false when the check fails, so false covers both a negative
     * answer and a failed call.
     */
    suspend fun verifyDevice(deviceSn: String): Boolean {
        val result = accountApi.verifyDevice(deviceSn)
        return if (AccountResponseUtils.isValidResponse(result)) {
            (result as NetworkResponse.Success).body.data!!
        } else {
            false
        }
    }

    /**
     * Known error codes show a toast; other codes show nothing. Any non-blank errorCode returns
     * null and leaves _deviceList alone. A null or blank errorCode replaces the list with the
     * returned data, or empty when data is null, and returns it. Network errors return null
     * silently, and other failures also toast a server error.
     */
    suspend fun bindNewAccount(bindNewRequest: BindNewRequest): List<BindInfo>? =
        when (val result = accountApi.bindNew(bindNewRequest)) {
            is NetworkResponse.Success -> {
                with(result.body.errorCode) {
                    when (this) {
                        "BindOtherAccount" -> showToast(R.string.account_duplicated)
                        "MaxErrorReached" -> showToast(R.string.code_has_reach_max_limit)
                        "VerifyCodeWrong" -> showToast(R.string.code_not_match)
                    }
                }

                if (result.body.errorCode.isNullOrBlank()) {
                    _deviceList.value = result.body.data ?: emptyList()

                    _deviceList.value
                } else {
                    null
                }
            }

            is NetworkResponse.NetworkError -> null

            else -> {
                showToast(R.string.error_server)
                null
            }
        }

    /**
     * Returns the raw errorCode, where null or blank means success, or the literal
     * NetworkResponseError on any transport or server failure. Callers therefore compare strings.
     */
    suspend fun checkOriginBindName(originBindRequest: CheckOriginBindNameRequest): String? =
        when (val result = accountApi.checkOriginBindName(originBindRequest)) {
            is NetworkResponse.Success -> {
                with(result.body.errorCode) {
                    when (this) {
                        "VerifyCodeWrong" -> showToast(R.string.code_not_match)
                        "AccountPasswordError" -> {
                            Timber.d("show account password error toast!!")
                            showToast(R.string.password_wrong)
                        }
                        "MaxErrorReached" -> showToast(R.string.code_has_reach_max_limit)
                        "InvalidParameter" -> {
                            // For InvalidParameter, the password toast shows only when the message
                            // text matches exactly; any other message shows no toast.
                            if (result.body.message == "password incorrect") {
                                showToast(R.string.password_wrong)
                            }
                        }
                        "PwdErrorCountMax" -> showToast(R.string.password_wrong_too_much)
                    }

                    this
                }
            }

            is NetworkResponse.NetworkError -> "NetworkResponseError"

            else -> {
                showToast(R.string.error_server)
                "NetworkResponseError"
            }
        }

    /**
     * Same contract as verifyDevice: false means either a negative answer or a failed call.
     */
    suspend fun bindDevice(
        deviceSn: String,
        deviceModel: String,
    ): Boolean {
        val result =
            accountApi.bindDevice(
                BindDeviceRequest(deviceSn, deviceModel),
            )
        return if (AccountResponseUtils.isValidResponse(result)) {
            (result as NetworkResponse.Success).body.data!!
        } else {
            false
        }
    }

    /**
     * On success the bind-list refresh is only launched, not awaited, so the toast can appear
     * before the list updates.
     */
    suspend fun deleteAccount(deleteAccountRequest: DeleteAccountRequest): Boolean {
        val success = AccountResponseUtils.isValidResponse(accountApi.deleteAccount(deleteAccountRequest))
        if (success) {
            refreshBindInfo()
            showToast(R.string.delete_account_success)
        }

        return success
    }

    /**
     * Same flow as deleteAccount: refresh the bind list, then toast only on a valid response.
     */
    suspend fun cancelAccount(): Boolean {
        val success = AccountResponseUtils.isValidResponse(accountApi.cancelAccount())
        if (success) {
            refreshBindInfo()
            showToast(R.string.cancel_account_success)
        }

        return success
    }

    /**
     * Returns the whole response body on any Success, even one that fails the check, so callers
     * can read its error code. Bind info is saved and handleLoginResponse runs only for a valid
     * response. Network errors toast and return null, and other failures return null with no
     * toast. Build.ID is passed as the fourth request argument.
     */
    suspend fun loginQuick(
        bindInfo: BindInfo,
        verificationCode: String,
    ): Any? {
        val result =
            accountApi.quickLogin(
                QuickLoginRequest(
                    bindInfo.nameForVerify(),
                    verificationCode,
                    bindInfo.areaCode.orEmpty(),
                    Build.ID,
                ),
            )
        return when (result) {
            is NetworkResponse.Success -> {
                if (AccountResponseUtils.isValidResponse(result)) {
                    Timber.i("Quick login success")
                    authRepository.saveBindInfo2(bindInfo)
                    handleLoginResponse(result.body.data!!)
                }

                result.body
            }

            is NetworkResponse.NetworkError -> {
                showToast(R.string.error_network)
                null
            }

            else -> null
        }
    }

    /**
     * Same shape as loginQuick, except the password is encoded before sending. areaCode is also
     * passed as it is, possibly null, where loginQuick sends orEmpty().
     */
    suspend fun loginWithPassword(
        bindInfo: BindInfo,
        password: String,
    ): Any? {
        val result =
            accountApi.passwordLogin(
                PasswordLoginRequest(
                    bindInfo.nameForVerify(),
                    password.encodePassword(),
                    Build.ID,
                    bindInfo.areaCode,
                ),
            )
        return when (result) {
            is NetworkResponse.Success -> {
                if (AccountResponseUtils.isValidResponse(result)) {
                    Timber.d("Login with password success")
                    authRepository.saveBindInfo2(bindInfo)
                    handleLoginResponse(result.body.data!!)
                }

                result.body
            }

            is NetworkResponse.NetworkError -> {
                showToast(R.string.error_network)
                null
            }

            else -> null
        }
    }

    /**
     * Only a valid response stores the returned user info and clears the needs-to-complete flag;
     * on failure nothing local changes.
     */
    suspend fun updateUserInfo(userInfo: UserInfo): Boolean {
        val result = accountApi.updateUserInfo(userInfo)
        if (!AccountResponseUtils.isValidResponse(result)) {
            Timber.d("Update user info failed")
            return false
        }

        authRepository.saveUserInfo2((result as NetworkResponse.Success).body.data)
        authRepository.saveNeedToCompleteUserInfo2(false)
        Timber.d("Update user info success")
        return true
    }

    /**
     * Reports the server's answer only; no local flag is changed on success.
     */
    suspend fun skipUserInfo(): Boolean {
        val result = accountApi.skipUserInfo()
        if (AccountResponseUtils.isValidResponse(result)) {
            Timber.d("Skip user info success")
            return true
        }
        Timber.d("Skip user info failed")
        return false
    }

    /**
     * The bind name comes from the first _deviceList entry whose type is 3. If there is no such
     * entry or its name is blank, false is returned before any request. That happens, for example,
     * while the list is still empty before fetchBindInfoList2 completes. oldPwd is encoded only
     * when given, and success sets password state to 1.
     */
    suspend fun modifyPassword(
        verificationCode: String,
        newPwd: String,
        areaCode: String,
        passwordType: Int,
        oldPwd: String?,
    ): Boolean {
        val currentBindInfo =
            deviceList.value.firstOrNull { bindInfo ->
                bindInfo.type == 3
            }

        val bindName = currentBindInfo?.nameForVerify()
        if (bindName.isNullOrBlank()) {
            Timber.e("current bind name($bindName) is null or blank, modify password failed")
            return false
        }

        val result =
            accountApi.modifyPassword(
                PasswordRequest(
                    bindName,
                    verificationCode,
                    newPwd.encodePassword(),
                    areaCode,
                    passwordType,
                    oldPwd?.encodePassword(),
                ),
            )
        if (!AccountResponseUtils.isValidResponse(result)) {
            Timber.e("Modify password failed")
            return false
        }

        Timber.d("Modify password success")
        authRepository.savePasswordState2(1)
        return true
    }

    /**
     * The name comes from the caller rather than from _deviceList, so this works without a fetched
     * bind list. Success also sets password state to 1.
     */
    suspend fun findPassword(
        verificationName: String,
        verificationCode: String,
        newPwd: String,
        areaCode: String,
    ): Boolean {
        val result =
            accountApi.findPassword(
                PasswordRequest(
                    verificationName,
                    verificationCode,
                    newPwd.encodePassword(),
                    areaCode,
                ),
            )
        if (!AccountResponseUtils.isValidResponse(result)) {
            Timber.e("Find password failed")
            return false
        }

        Timber.d("Find password success")
        authRepository.savePasswordState2(1)
        return true
    }

    /**
     * Sends the file as form part "avatar" with a null media type. The file is deleted after both
     * a failed and a successful check, so callers must not reuse it. If the call throws, neither
     * delete line runs.
     */
    suspend fun uploadAvatar(file: File) {
        val result =
            accountApi.uploadAvatar(
                MultipartBody.Part.createFormData(
                    "avatar",
                    file.name,
                    file.asRequestBody(null),
                ),
            )
        if (!AccountResponseUtils.isValidResponse(result)) {
            Timber.d("Upload avatar failed")
            file.delete()
            return
        }
        Timber.d("Upload avatar success")
        authRepository.saveUserInfo2((result as NetworkResponse.Success).body.data)
        file.delete()
    }

    /**
     * Returns at once. _deviceList changes later and only on a valid response, so a failure keeps
     * the previous list.
     */
    fun fetchBindInfoList2() {
        Timber.d("fetchBindInfoList()")

        bindInfoJob?.cancel(null)

        bindInfoJob =
            scope.launch(Dispatchers.IO) {
                val result = accountApi.getBindInfoList()
                if (AccountResponseUtils.isValidResponse(result)) {
                    _deviceList.value = (result as NetworkResponse.Success).body.data ?: emptyList()
                }
            }
    }

    /**
     * Returns at once. User info in the token repository is replaced only on a valid response.
     */
    fun fetchUserInfo2() {
        Timber.d("fetchUserInfo()")

        userInfoJob?.cancel(null)

        userInfoJob =
            scope.launch(Dispatchers.IO) {
                val result = accountApi.getUserInfo()
                if (AccountResponseUtils.isValidResponse(result)) {
                    authRepository.saveUserInfo2((result as NetworkResponse.Success).body.data)
                }
            }
    }

    /**
     * Runs on the scope's IO dispatcher. Unlike the other fetches, a failure writes null, which
     * isBondedDevice treats as an unknown list.
     */
    fun refreshDeviceList() {
        refreshJob?.cancel(null)
        refreshJob =
            scope.launch {
                val result = accountApi.getBoundDevices()
                _userInfo.value =
                    if (AccountResponseUtils.isValidResponse(result)) {
                        (result as NetworkResponse.Success).body.data
                    } else {
                        null
                    }
            }
    }

    // Clears the local session (LogoutJob).
    suspend fun logout() = resetSession()

    // Refreshes the bind list (after binding a phone, on a token update).
    fun refreshBindInfo() = fetchBindInfoList2()

    /**
     * Blocks the calling thread until the data store yields its current value. handleLoginResponse
     * calls it from a coroutine for its log line.
     */
    fun getLauncherToken2(): String {
        Timber.d("getLauncherToken()")

        return runBlocking {
            dataStore.data.first().launcherToken
        }
    }

    /**
     * Replaces only launcherToken in a copy of the stored data; every other field is kept.
     */
    suspend fun saveLauncherToken2(st: String) {
        Timber.d("saveLauncherToken()")

        dataStore.writeBlocking { flow ->
            flow.copy(launcherToken = st)
        }
    }

    /**
     * Uses sid "launcherCloud". A created token is stored, and on null the previously stored token
     * stays as it was.
     */
    suspend fun loginLauncherCloud(): String? {
        val result = createServiceToken2("launcherCloud")
        result?.let {
            saveLauncherToken2(it)
        }

        return result
    }

    /**
     * Matches devices by serial number. Example: bound serials [A, B] with device serial C gives
     * false. A null list returns true, so an unknown list never marks a device as unbound.
     */
    fun isBondedDevice(device: Device): Boolean {
        val bondedDevices = userInfo.value
        if (bondedDevices == null) {
            Timber.w("bondedList is null(network or backend error)")
            return true
        }

        return bondedDevices.map { bondedDevice -> bondedDevice.sn }.contains(device.sn)
    }

    // Names the login screen calls: the server's reply to a code or a password login.
    @Suppress("UNCHECKED_CAST")
    suspend fun submitVerifyCode(bindInfo: BindInfo, code: String) = loginQuick(bindInfo, code) as AccountResponse<LoginResponse>?

    @Suppress("UNCHECKED_CAST")
    suspend fun login(bindInfo: BindInfo, password: String) = loginWithPassword(bindInfo, password) as AccountResponse<LoginResponse>?

    // Names the fetchers read (R8 outlined parts of the jobs above).
    val context get() = appContext
    val userSession get() = notesService
    /**
     * Exposes the writable _deviceList itself, so writes through this alias also change
     * deviceList.
     */
    val boundDeviceFlow get() = _deviceList
    /**
     * Exposes the writable _userInfo, which isBondedDevice reads.
     */
    val userInfoFlow get() = _userInfo
    // The expired-notes count (ConnectionStateFetcher): the data store's, as ModuleFilterFlow step 8 reads it.
    val userInfoSource: Flow<Any?> get() = flow { dataStore.data.collect(ModuleFilterFlow(this, 8)) }
    val bindInfoFlow get() = bindInfoList

    // The account's state on the server (4: deletion pending, which the delete screen offers to cancel).
    @JvmField val loginStepFlow = MutableStateFlow(0)

    // The flows the Java screens read: the login state (1 when logged in), whether the profile is
    // still to be completed, the stored user info and the account's state on the server.
    @Suppress("UNCHECKED_CAST")
    @JvmField val deviceCountState = ReadOnlyStateFlow(token as StateFlow<Any?>)
    @JvmField val loginStateFlow = authRepository.needToCompleteFlow
    /**
     * Starts as null, then mirrors every userInfoFromDb value through a collector on scope. Java
     * readers therefore see null until the store's first emission.
     */
    @JvmField val userState = ReadOnlyStateFlow(
        MutableStateFlow2(MutableStateFlow(null)).also { state ->
            userInfoFromDb.onEach { state.value = it }.launchIn(scope)
        },
    )
    /**
     * tokenFlow and userInfoStore are the same object as userState, not separate flows.
     */
    @JvmField val tokenFlow = userState
    @JvmField val userInfoStore = userState
    @JvmField val loginStepState: Flow<Int> = loginStepFlow
    @JvmField val eventChannel = accountEvents

    // Names the security screens and the Me tab call to refresh what the server holds.
    fun retry() = fetchBindInfoList2()

    fun refresh() = fetchBindInfoList2()

    /**
     * Both fetches launch at once and run independently; a failure in one does not stop the other.
     */
    fun refreshAccount() {
        fetchUserInfo2()
        fetchBindInfoList2()
    }

    // The writable side of deviceCount, which LoginStateHandler sets to each new login state.
    @Suppress("UNCHECKED_CAST")
    @JvmField val deviceCountFlow = Be.W0_2(_deviceCount as MutableStateFlow<Any?>)

    // The device manager, for the Java handlers that unpair every device on logout.
    val devices: DeviceManager get() = deviceManager

    companion object {
        // Logouts started by logoutGoogle that finished after suspending: the continuation they resumed, with
        // their result, until that continuation calls logoutGoogle again to collect it.
        private val finishedLogouts = java.util.Collections.synchronizedMap(java.util.WeakHashMap<Continuation<*>, Result<Unit>>())

        // Logs out (the session reset of logout()) in the form AccountRepoContinuation drives: the first call
        // starts the reset; if the reset suspends, its end resumes the continuation, whose invokeSuspend calls
        // back here, and that call returns the reset's result (or rethrows its failure).
        @JvmStatic
        fun logoutGoogle(repository: AccountRepository, continuation: Continuation<Any?>): Any? {
            // A repeat call with the same continuation takes the recorded result and removes it,
            // so each result is returned once. A recorded failure is rethrown. The map holds
            // continuations weakly, so unclaimed entries can be dropped after collection.
            finishedLogouts.remove(continuation)?.let { return it.getOrThrow() }
            val block: suspend () -> Unit = { repository.logout() }
            // The completion shares the caller's context and records the result before resuming
            // the caller, so the re-entry above finds it.
            val completion = object : Continuation<Unit> {
                override val context get() = continuation.context

                override fun resumeWith(result: Result<Unit>) {
                    finishedLogouts[continuation] = result
                    continuation.resumeWith(result)
                }
            }
            // If the reset suspends, this returns COROUTINE_SUSPENDED and completion fires later.
            // If it finishes without suspending, its result is returned here directly and
            // completion is never called.
            return block.startCoroutineUninterceptedOrReturn(completion)
        }
    }
}
