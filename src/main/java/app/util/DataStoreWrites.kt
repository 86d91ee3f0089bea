package app.util

import app.state.AppDataStore
import app.state.AppState

/** Writes one change to the app's state store and returns once it is stored. */
suspend fun AppDataStore.writeBlocking(transform: suspend (AppState) -> AppState): AppState = edit(transform)
