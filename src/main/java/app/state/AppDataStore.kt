package app.state

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.account.AccountPrefKeys
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.UserInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The app's state store over the preferences DataStore the component builds. It is itself that
 * DataStore, so Java code editing preference keys and the account repositories reading [AppState]
 * share one store.
 */
class AppDataStore(private val store: DataStore<Preferences>) : EditorContext {

    override val data: Flow<AppState> = store.data.map { AppState(it) }

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        store.updateData(transform)

    suspend fun edit(transform: suspend (AppState) -> AppState): AppState =
        AppState(store.updateData { transform(AppState(it)).prefsToStore() })

    suspend fun token(): String = data.first().token

    suspend fun refreshToken(): String = data.first().refreshToken
}

/** Account state as stored under AccountPrefKeys; copy writes only the values that changed. */
@Suppress("UNCHECKED_CAST")
class AppState(prefs: Preferences) : PreferencesView(prefs) {

    private fun <T> read(key: Preferences.Key<*>): T? = prefs[key as Preferences.Key<T>]

    val token: String get() = read(AccountPrefKeys.TOKEN) ?: ""
    val refreshToken: String get() = read(AccountPrefKeys.REFRESH_TOKEN) ?: ""
    val loginState: Int get() = read(AccountPrefKeys.LOGIN_STATE) ?: -2
    val passwordState: Int get() = read(AccountPrefKeys.PASSWORD_STATE) ?: 0
    val needToCompleteUserInfo: Boolean get() = read(AccountPrefKeys.NEED_TO_COMPLETE_USER_INFO) ?: false
    val launcherToken: String get() = read(AccountPrefKeys.TOKEN_LAUNCHER) ?: ""
    val userInfoString: String? get() = read(AccountPrefKeys.USER_INFO)
    val loginBindListString: String? get() = read(AccountPrefKeys.BIND_INFO)
    val userInfo: UserInfo? get() = userInfoString?.let { GSON.fromJson(it, UserInfo::class.java) }
    val bindInfo: BindInfo? get() = loginBindListString?.let { GSON.fromJson(it, BindInfo::class.java) }

    fun prefsToStore(): Preferences = prefs

    fun copy(
        token: String = this.token,
        refreshToken: String = this.refreshToken,
        userInfo: UserInfo? = this.userInfo,
        bindInfo: BindInfo? = this.bindInfo,
        passwordState: Int = this.passwordState,
        needToCompleteUserInfo: Boolean = this.needToCompleteUserInfo,
        loginState: Int = this.loginState,
        loginBindListString: String? = this.loginBindListString,
        userInfoString: String? = this.userInfoString,
        launcherToken: String = this.launcherToken,
    ): AppState {
        val edited = prefs.toMutablePreferences()
        fun <T> put(key: Preferences.Key<*>, changed: Boolean, value: T?) {
            if (!changed) return
            if (value == null) edited.remove(key) else edited[key as Preferences.Key<T>] = value
        }
        put(AccountPrefKeys.TOKEN, token != this.token, token)
        put(AccountPrefKeys.REFRESH_TOKEN, refreshToken != this.refreshToken, refreshToken)
        put(AccountPrefKeys.LOGIN_STATE, loginState != this.loginState, loginState)
        put(AccountPrefKeys.PASSWORD_STATE, passwordState != this.passwordState, passwordState)
        put(AccountPrefKeys.NEED_TO_COMPLETE_USER_INFO, needToCompleteUserInfo != this.needToCompleteUserInfo, needToCompleteUserInfo)
        put(AccountPrefKeys.TOKEN_LAUNCHER, launcherToken != this.launcherToken, launcherToken)
        put(AccountPrefKeys.USER_INFO, userInfoString != this.userInfoString, userInfoString)
        put(AccountPrefKeys.USER_INFO, userInfo != this.userInfo, userInfo?.let { GSON.toJson(it) })
        put(AccountPrefKeys.BIND_INFO, loginBindListString != this.loginBindListString, loginBindListString)
        put(AccountPrefKeys.BIND_INFO, bindInfo != this.bindInfo, bindInfo?.let { GSON.toJson(it) })
        return AppState(edited.toPreferences())
    }

    private companion object {
        val GSON = Gson()
    }
}
