/*
 * Provides the AES secret key stored under the given alias in the Android key store and creates it
 * on first use. The key store is taken from the shared KeyStoreHolder, or created and stored
 * there, then loaded before the alias lookup. An existing key entry is read back. Otherwise a
 * 256-bit AES key is generated under the alias for encryption and decryption, limited to CBC mode
 * with PKCS7 padding.
 */
package app.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.misc.BaseHolder
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class EncryptionKeyHolder(
    keyStoreHolder: KeyStoreHolder,
    alias: String
) : BaseHolder() {

    val transformation = "AES/CBC/PKCS7Padding"
    val secretKey: SecretKey

    init {
        val keyStore = keyStoreHolder.keyStore
            ?: KeyStore.getInstance("AndroidKeyStore")
                .also { keyStoreHolder.keyStore = it }
        keyStore.load(null)

        // Reuse the key under this alias if present, otherwise create it in the Android key store
        secretKey = if (keyStoreHolder.keyStore?.isKeyEntry(alias) == true) {
            val ks = keyStoreHolder.keyStore
                ?: KeyStore.getInstance("AndroidKeyStore")
                    .also { keyStoreHolder.keyStore = it }
            ks.load(null)
            // The Android key store needs no password here, so null is passed.
            ks.getKey(alias, null) as SecretKey
        } else {
            val generator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
            val spec = KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build()
            generator.init(spec)
            generator.generateKey()
        }
    }
}
