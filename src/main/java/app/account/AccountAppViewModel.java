package app.account;

/**
 * Implemented by app.di.AppComponentImpl: the entry point AppProvider resolves from the application; AccountStoreHolder casts it on to app.di.AppComponentImpl.
 */
public interface AccountAppViewModel {
}
