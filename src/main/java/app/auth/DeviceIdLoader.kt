package app.auth

import app.auth.RequestSigningInterceptor.Companion.DEVICE_ID_KEY
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

// Returns the stored device id, creating and storing one when none exists yet.
internal class DeviceIdLoader(
    private val interceptor: RequestSigningInterceptor,
) : Function0<String> {
    /**
     * Blocks the calling thread until DataStore answers; the first call generates and persists the
     * id.
     */
    override fun invoke(): String =
        runBlocking {
            val prefs = interceptor.dataStore.data.first()
            prefs[DEVICE_ID_KEY] ?: interceptor.loadDeviceId()
        }
}
