package app.protocol

import androidx.datastore.preferences.core.booleanPreferencesKey

/** The keys of the protocol store: whether the user agreed to the privacy policy and user agreement. */
object PrivacyKeys {
    val hasAgreePrivacy = booleanPreferencesKey("hasAgreePrivacy")
}
