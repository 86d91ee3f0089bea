package app.protocol

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.blankj.utilcode.util.Utils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The consent the splash screen asks for: agreementFlow is true once the user agreed to the privacy
 * policy and user agreement (an unreadable store counts as not agreed).
 */
object ProtocolStore {
    private val store: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create { Utils.getApp().preferencesDataStoreFile("protocol_store") }
    }

    @JvmField
    val agreementFlow: Flow<Boolean> = flow {
        emitAll(
            store.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map { it[PrivacyKeys.hasAgreePrivacy] == true },
        )
    }

    suspend fun setHasAgreePrivacy(agreed: Boolean) {
        store.edit { it[PrivacyKeys.hasAgreePrivacy] = agreed }
    }
}
