/*
 * Gives static access to the account repository. A lazily created AccountAppViewModel is cast to
 * AppComponentImpl to reach its repository provider.
 */
package app.account;

import app.di.AppComponentImpl;
import app.misc2.LazyModesKt;

import kotlin.Lazy;

public abstract class AccountStoreHolder {
    public static final Lazy lazyStore = LazyModesKt.createLazy(AppProvider.VIEW_MODEL_FACTORY);

    public static AccountRepository getAccountStore() {
        return (AccountRepository) ((AppComponentImpl) (AccountAppViewModel) lazyStore.getValue()).accountRepositoryProvider.get();
    }
}
