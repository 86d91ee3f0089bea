package app.state

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's preference store as LoginViewModel reads it: the DataStore that AppDataStore is. */
interface EditorContext : DataStore<Preferences>
