/*
 * Holds the preference keys that account data is stored under in a DataStore, all created once
 * when the class loads. Each key is named by the string given to it. Nine are built directly with
 * the Preferences.Key constructor, and NEED_TO_COMPLETE_USER_INFO goes through
 * DataStoreKeys.preferenceKey. Readers and writers of one entry must use the same constant, since
 * the key name is what locates the stored value.
 */
package app.account;

import app.misc.DataStoreKeys;

public abstract class AccountPrefKeys {
    public static final androidx.datastore.preferences.core.Preferences.Key BIND_INFO;
    public static final androidx.datastore.preferences.core.Preferences.Key EXPIRE_NOTES_COUNT;
    public static final androidx.datastore.preferences.core.Preferences.Key LOGIN_STATE;
    public static final androidx.datastore.preferences.core.Preferences.Key LOGIN_TYPE;
    public static final androidx.datastore.preferences.core.Preferences.Key NEED_TO_COMPLETE_USER_INFO;
    public static final androidx.datastore.preferences.core.Preferences.Key PASSWORD_STATE;
    public static final androidx.datastore.preferences.core.Preferences.Key REFRESH_TOKEN;
    public static final androidx.datastore.preferences.core.Preferences.Key TOKEN;
    public static final androidx.datastore.preferences.core.Preferences.Key TOKEN_LAUNCHER;
    public static final androidx.datastore.preferences.core.Preferences.Key USER_INFO;

    static {
        // Renaming any of these strings points its key at a different stored entry, so values
        // already saved under the old name stop being found.
        TOKEN = new androidx.datastore.preferences.core.Preferences.Key("token");
        REFRESH_TOKEN = new androidx.datastore.preferences.core.Preferences.Key("refreshToken");
        LOGIN_STATE = new androidx.datastore.preferences.core.Preferences.Key("loginState");
        BIND_INFO = new androidx.datastore.preferences.core.Preferences.Key("bindInfo");
        PASSWORD_STATE = new androidx.datastore.preferences.core.Preferences.Key("passwordState");
        // Built through a helper rather than the constructor, with the name needToCompleteUserInfo
        // passed to it.
        NEED_TO_COMPLETE_USER_INFO = DataStoreKeys.preferenceKey("needToCompleteUserInfo");
        USER_INFO = new androidx.datastore.preferences.core.Preferences.Key("userInfo");
        TOKEN_LAUNCHER = new androidx.datastore.preferences.core.Preferences.Key("tokenLauncher");
        LOGIN_TYPE = new androidx.datastore.preferences.core.Preferences.Key("loginType");
        EXPIRE_NOTES_COUNT = new androidx.datastore.preferences.core.Preferences.Key("expireNotesCount");
    }
}
