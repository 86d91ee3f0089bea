package app.account;

import app.misc.DataStoreKeys;

/**
 * Preference key names. Renaming any string stops reads from finding values written under the old
 * name.
 */
public abstract class AccountPrefKeys {
    public static final w2.f_2 BIND_INFO;
    public static final w2.f_2 EXPIRE_NOTES_COUNT;
    public static final w2.f_2 LOGIN_STATE;
    public static final w2.f_2 LOGIN_TYPE;
    public static final w2.f_2 NEED_TO_COMPLETE_USER_INFO;
    public static final w2.f_2 PASSWORD_STATE;
    public static final w2.f_2 REFRESH_TOKEN;
    public static final w2.f_2 TOKEN;
    public static final w2.f_2 TOKEN_LAUNCHER;
    public static final w2.f_2 USER_INFO;

    static {
        TOKEN = new w2.f_2("token");
        REFRESH_TOKEN = new w2.f_2("refreshToken");
        LOGIN_STATE = new w2.f_2("loginState");
        BIND_INFO = new w2.f_2("bindInfo");
        PASSWORD_STATE = new w2.f_2("passwordState");
        // Built through DataStoreKeys.preferenceKey, unlike the other keys, which are constructed
        // directly.
        NEED_TO_COMPLETE_USER_INFO = DataStoreKeys.preferenceKey("needToCompleteUserInfo");
        USER_INFO = new w2.f_2("userInfo");
        TOKEN_LAUNCHER = new w2.f_2("tokenLauncher");
        LOGIN_TYPE = new w2.f_2("loginType");
        EXPIRE_NOTES_COUNT = new w2.f_2("expireNotesCount");
    }
}
