package app.dispatch3;

import app.account.AccountRepository;
import app.account.AccountStoreHolder;

/**
 * The signed-in account as the Flutter channel reads it: the user info state and the access token,
 * both taken from the app's one AccountRepository.
 */
public final class AccountManager {
    private static AccountManager instance;

    public final AccountRepository repository;
    /** The stored user info (a UserInfo, or null when nobody is signed in); a is its state. */
    public final Be.D0_2 userInfo;

    private AccountManager(AccountRepository repository) {
        this.repository = repository;
        this.userInfo = repository.userInfoStore;
    }

    public static synchronized AccountManager getInstance() {
        AccountRepository repository = AccountStoreHolder.getAccountStore();
        if (instance == null || instance.repository != repository) {
            instance = new AccountManager(repository);
        }
        return instance;
    }

    /** The current session token ("" when signed out). */
    public String getAccessToken() {
        return repository.getAuthRepository().getToken2();
    }
}
