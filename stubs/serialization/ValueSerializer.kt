// Stand-in for androidx.datastore.preferences.core.PreferencesSerializer (AndroidX DataStore) under an invented
// name, as a serializer of untyped values: hands on to the real serializer (the value written is a Preferences).
package serialization

import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.BufferedSink
import okio.BufferedSource

class ValueSerializer private constructor() : OkioSerializer<Any?> {
    override val defaultValue: Any?
        get() = PreferencesSerializer.defaultValue

    override suspend fun readFrom(source: BufferedSource): Any? = PreferencesSerializer.readFrom(source)

    override suspend fun writeTo(t: Any?, sink: BufferedSink) {
        PreferencesSerializer.writeTo(t as Preferences, sink)
    }

    companion object {
        @JvmField
        val INSTANCE = ValueSerializer()
    }
}
