/*
 * Adds a shared set of headers to every outgoing OkHttp request. The set is env, version, appId,
 * region, nonce, a seconds timestamp and a device id read through DeviceIdLoader. Retrofit methods
 * annotated RequiresSignature also get an HMAC-SHA256 X-Authorization header, built from a
 * canonical form of the method, path, query, chosen headers and body hash. Connectivity failures
 * are logged and pushed into refreshSignal, which is sampled in init, and then rethrown.
 */
package app.auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import timber.log.Timber
import app.misc.CryptoUtil
import app.network2.ProductionEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import retrofit2.Invocation
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLHandshakeException

class RequestSigningInterceptor(
    internal val dataStore: DataStore<Preferences>,
) : Interceptor {
    companion object {
        /**
         * Preference key under which the device id is persisted; DeviceIdLoader reads it before
         * falling back to loadDeviceId.
         */
        val DEVICE_ID_KEY = stringPreferencesKey("deviceId")
    }

    // Signalled from intercept() when a request fails on connectivity.
    private val refreshSignal =
        MutableSharedFlow<Int>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )

    /**
     * Collects refreshSignal on the main scope; sample(2000L) passes on at most the latest value
     * of each two-second window, so a burst of failures collapses into one.
     */
    init {
        val failures: Flow<Int> = refreshSignal
        failures
            .flowOn(Dispatchers.IO)
            .sample(2000L)
            .onEach {}
            .launchIn(MainScope())
    }

    /**
     * Generates an id of the form android_<uuid>, stores it under DEVICE_ID_KEY and returns it;
     * each call overwrites any stored id.
     */
    internal suspend fun loadDeviceId(): String {
        val newDeviceId = "android_${UUID.randomUUID()}"
        dataStore.edit {
            it[DEVICE_ID_KEY] = newDeviceId
        }
        return newDeviceId
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val config = ProductionEnvironment.config

        // Sent on every request, signed or not; timestamp is whole seconds, e.g. 12345678 ms gives
        // 12345, and nonce is a UUID with its dashes removed.
        val headers =
            mutableMapOf<String, String>(
                "env" to "android",
                "version" to "1.0",
                "appId" to config.appId,
                "region" to "cn",
                "nonce" to UUID.randomUUID().toString().replace("-", ""),
                "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                "deviceId" to DeviceIdLoader(this)(),
            )

        // Only requests whose Retrofit Invocation tag points at a method annotated
        // RequiresSignature are signed; a request with no tag counts as false.
        val shouldSign =
            (original.tag() as Invocation?)
                ?.method()
                ?.isAnnotationPresent(
                    RequiresSignature::class.java,
                ) ?: false
        val signedRequest = original.newBuilder()

        if (shouldSign) {
            headers["signVersion"] = "1.0"
            val body =
                original.body?.let { requestBody ->
                    val buffer = Buffer()
                    // The whole body is copied into a buffer and read as UTF-8 for hashing; a
                    // request without a body signs an empty string.
                    requestBody.writeTo(buffer)
                    buffer.readUtf8()
                } ?: ""

            // Encoded path plus the encoded query, if any.
            val fullUrl =
                original.url.let { url ->
                    StringBuilder(url.encodedPath)
                        .apply {
                            url.encodedQuery?.let { append("?").append(it) }
                        }.toString()
                }
            val accessId = config.appId
            val accessKey = config.appSecret
            val method = original.method
            val timestamp = headers.get("timestamp")

            // Throws IllegalArgumentException before any signing when the app id, secret, method
            // or path is blank.
            require(
                !CryptoUtil.isBlank(accessId) &&
                    !CryptoUtil.isBlank(accessKey) &&
                    !CryptoUtil.isBlank(method) &&
                    !CryptoUtil.isBlank(fullUrl),
            )

            // Without an explicit header list, nonce and timestamp are signed.
            val signedHeaders = if (CryptoUtil.isBlank("")) "nonce;timestamp;" else ""
            val payload = if (CryptoUtil.isBlank(body)) "" else body

            val nonce = UUID.randomUUID().toString().replace("-", "")
            // putIfAbsent keeps values already placed in headers, so the nonce and timestamp that
            // are signed are the ones actually sent.
            headers.putIfAbsent("timestamp", (System.currentTimeMillis() / 1000).toString())
            headers.putIfAbsent("nonce", nonce)
            headers.putIfAbsent("appId", accessId)

            // Example: /v1/items?page=2 gives url /v1/items and urlParams page=2; with no ?
            // urlParams is empty.
            val url = fullUrl.substringBefore("?")
            val urlParams = fullUrl.substringAfter("?", "")

            // Drops the trailing empty entry left by the final semicolon, sorts the names and
            // renders key:value; pairs, e.g. nonce:abc;timestamp:12345;.
            val canonicalHeaders =
                signedHeaders
                    .split(";".toRegex())
                    .dropLastWhile {
                        it.isEmpty()
                    }.sorted()
                    .fold(StringBuilder()) { acc, key ->
                        acc.append(key).append(":").append(
                            headers[key],
                        ).append(";")
                    }.toString()
            val hashedRequestPayload = CryptoUtil.sha(payload)

            // Method, path, query, canonical headers and payload hash, one per line.
            val canonicalRequest =
                """$method
                |$url
                |$urlParams
                |$canonicalHeaders
                |$hashedRequestPayload
                """.trimMargin()
            val hashedCanonicalRequest = CryptoUtil.sha(canonicalRequest)
            // Binds the algorithm name and the timestamp header to the hash of the canonical
            // request.
            val stringToSign =
                """HMAC-SHA256
                |$timestamp
                |$hashedCanonicalRequest
                """.trimMargin()

            val hmacSha256 =
                Mac
                    .getInstance("HmacSHA256")
                    .apply {
                        // Keyed with the app secret's UTF-8 bytes; the Base64 of the MAC over
                        // stringToSign becomes the signature.
                        init(SecretKeySpec(accessKey.toByteArray(StandardCharsets.UTF_8), "HmacSHA256"))
                    }

            val signature =
                Base64.getEncoder().encodeToString(
                    hmacSha256.doFinal(
                        stringToSign.toByteArray(StandardCharsets.UTF_8),
                    ),
                )

            // Yields HMAC-SHA256
            // Credential=<appId>,SignedHeaders=<signedHeaders>,Signature=<base64>.
            val authorization =
                "HMAC-SHA256 " +
                    listOf(
                        "Credential=$accessId",
                        "SignedHeaders=$signedHeaders",
                        "Signature=$signature",
                    ).joinToString(",")

            headers["X-Authorization"] = authorization
        }

        for ((key, value) in headers) {
            // header() replaces any same-named header already on the original request.
            signedRequest.header(key, value)
        }

        try {
            return chain.proceed(signedRequest.build())
        } catch (e: IOException) {
            // Only connectivity-type failures are logged and signalled; tryEmit never suspends and
            // drops the signal when the one-slot buffer is full, and every IOException is
            // rethrown.
            when (e) {
                is SocketTimeoutException,
                is UnknownHostException,
                is ConnectException,
                is SSLHandshakeException,
                -> {
                    Timber.e(e, "account interceptor error for ${original.url}")
                    refreshSignal.tryEmit(1)
                }
                else -> {}
            }
            throw e
        }
    }
}
