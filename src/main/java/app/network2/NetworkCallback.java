package app.network2;

/**
 * Implemented by app.di.AppComponentImpl: an entry point of the app component; nothing reads it through this type.
 */
public interface NetworkCallback {
}
