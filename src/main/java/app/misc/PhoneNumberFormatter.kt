package app.misc

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Phone numbers as the account screens send them: digits only, a mainland mobile number valid. */
object PhoneNumberFormatter {
    private val MOBILE = Regex("^1\\d{10}$")

    @JvmStatic
    fun format(phone: String): String = phone.filter { it.isDigit() }

    @JvmStatic
    fun isValid(phone: String?): Boolean = phone != null && MOBILE.matches(format(phone))

    /** Applies one edit (a suspend lambda taking the MutablePreferences) to a preferences store. */
    @Suppress("UNCHECKED_CAST")
    suspend fun setFlag(store: DataStore<Preferences>, transform: Function2<*, *, *>): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)
}
