package app.dispatch3

/**
 * Implemented by app.di.AppComponentImpl: an entry point of the app component; nothing reads it
 * through this type.
 */
interface DispatchCallback
