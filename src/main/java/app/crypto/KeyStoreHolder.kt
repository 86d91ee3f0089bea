package app.crypto

import java.security.KeyStore

/**
 * Caches the Android key store instance that EncryptionKeyHolder loads; empty until first use.
 */
class KeyStoreHolder {
    var keyStore: KeyStore? = null
}
