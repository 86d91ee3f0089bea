// Stand-in for the names the code uses for AndroidX DataStore's Preferences (AttributeBag) and Preferences.Key
// (PreferenceKey): the real androidx.datastore.preferences.core classes.
package prefs

typealias AttributeBag = androidx.datastore.preferences.core.Preferences

typealias PreferenceKey = androidx.datastore.preferences.core.Preferences.Key<*>
