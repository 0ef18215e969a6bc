package com.zaldenex.zaldenex.core.security

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import timber.log.Timber
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts byte arrays with per-alias AES/GCM keys held in the Android keystore; ciphertext and IV
 * are kept in private shared preferences as Base64 strings.
 */
class SecureKeyStore(context: Context) : SecureStore.Provider {

    private val PREFERENCES = "secure_key_store_humble"

    private val TRANSFORMATION = "AES/GCM/NoPadding"

    private val KEYSTORE_PROVIDER = "AndroidKeyStore"

    private val preferences : SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }

    private val keystore : KeyStore by lazy {
        Timber.i("Initializing keystore with provider: $KEYSTORE_PROVIDER")
        KeyStore.getInstance(KEYSTORE_PROVIDER)
    }

    /**
     * Begins a process to clear existing data from the key store. Once this is done,
     * the data at the specified alias becomes unrecoverable.
     * @param alias The alias at which to clear data (if it exists)
     */
    override fun clear(alias: String) = preferences.edit()
        .remove("${cryptPrefix}${alias}${cryptSuffix}")
        .remove("${cryptPrefix}${alias}${ivSuffix}")
        .apply()

    /**
     * Retrieves the stored data for the specified alias.
     * @param alias The alias at which to fetch data
     * @return The byte array of stored data, if it exists
     */
    override fun get(alias: String) : ByteArray? {
        try {
            // First, ensure the keystore is loaded. Next, load up the appropriate iv and
            // crypt entries for the given alias. After this, attempt to get the secret key
            // stored at the given alias
            keystore.load(null)
            val (iv, crypt) = getEncryptedData(alias)
            // Null when no key exists; cipher.init then throws and get returns null.
            val key = getKeyForAlias(alias)

            val cipher = Cipher.getInstance(TRANSFORMATION)
            // Init the cipher with the secret key + stored IV
            if (iv != null && crypt != null) {
                // The tag length is in bits and must match the one used when encrypting; if the
                // stored IV or ciphertext was altered, doFinal throws and null is returned.
                val specification = GCMParameterSpec(128, decodeBase64(iv))
                cipher.init(Cipher.DECRYPT_MODE, key, specification)
                return cipher.doFinal(decodeBase64(crypt))
            }
        }
        catch (ex: Exception) { Timber.d(ex) }
        // Reached when either stored string is missing or any step above fails.
        return null
    }

    /**
     * Only checks that both strings are present, not that they still decrypt.
     */
    override fun has(alias: String) = preferences.contains("${cryptPrefix}${alias}${cryptSuffix}") &&
        preferences.contains("${cryptPrefix}${alias}${ivSuffix}")

    /**
     * Stores the supplied data in the key store for the specified alias
     */
    override fun put(alias: String, data: ByteArray) : Boolean {
        Timber.d("Beginning storage of data for alias $alias")
        try {
            val start = System.currentTimeMillis()
            // Load the keystore, then reuse the key for this alias or create a new one
            Timber.w("Loading keys...")
            keystore.load(null)
            // A key left under this alias, for example after clear, is reused, so old and new data
            // share a key but not an IV.
            val key = getKeyForAlias(alias) ?: createKeyForAlias(alias)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // No IV is passed, so the keystore picks a fresh random one on every put and each
            // stored value gets its own IV.
            cipher.init(Cipher.ENCRYPT_MODE, key)

            // The cipher generates the initialization vector (iv) on init; it is stored
            // together with the encrypted data so it can be decrypted later
            val crypt = cipher.doFinal(data)
            val encodedData = encodeBase64(crypt)
            val iv = encodeBase64(cipher.iv)
            putEncryptedData(alias, encodedData, iv)
            val stop = System.currentTimeMillis()
            Timber.d("Storing encrypted data for alias `$alias` took ${stop - start}ms")
            return true
        }
        catch(ex: Exception) { Timber.w(ex, "Error occurred when storing data for alias $alias"); }
        return false
    }

    private fun createKeyForAlias(alias: String): SecretKey {
        Timber.d("Creating new key for alias: $alias")
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
        val keyParameters = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build()

        // Next, initialize the generator and generate the key. Once this is done, the key
        // lives in the keystore under the given alias
        keyGenerator.init(keyParameters)
        val key = keyGenerator.generateKey()
        Timber.d("Key created for alias: $alias")
        return key
    }

    private fun decodeBase64(value: String) : ByteArray = (Base64.decode(value, Base64.DEFAULT))

    private fun encodeBase64(value: ByteArray) : String = Base64.encodeToString(value, Base64.DEFAULT)

    private fun getKeyForAlias(alias: String) : SecretKey? {
        val keystoreEntry = keystore.getEntry(alias, null)
        return when(keystoreEntry) {
            null -> null
            else -> (keystoreEntry as KeyStore.SecretKeyEntry).secretKey
        }
    }

    /**
     * Inserts the encrypted value and its corresponding initialization vector
     * in Base64 encoding into the shared preferences for later retrieval.
     * @param value The encrypted value; already Base64 encoded
     * @param iv The Base64 encoded initialization vector
     */
    private fun putEncryptedData(alias: String, value: String, iv: String) {
        val editor = preferences.edit()
        editor.putString("${cryptPrefix}${alias}${cryptSuffix}", value)
        editor.putString("${cryptPrefix}${alias}${ivSuffix}", iv)
        // Both strings go in one edit so the IV and ciphertext are replaced together; apply writes
        // to disk asynchronously, so put can return true before the data reaches storage.
        editor.apply()
    }

    /**
     * Fetches the Base64 encoded initialization vector and encrypted data
     * @param alias The alias at which to fetch data
     * @return The iv and encrypted data; either is null when not stored
     */
    private fun getEncryptedData(alias: String): Pair<String?, String?> {
        val iv = preferences.getString("${cryptPrefix}${alias}${ivSuffix}", null)
        val crypt = preferences.getString("${cryptPrefix}${alias}${cryptSuffix}", null)
        return iv to crypt
    }

    /**
     * Stored names are prefix + alias + suffix; alias "pin" gives "humble_pin_crypt" and
     * "humble_pin_iv".
     */
    private val cryptSuffix = "_crypt"

    private val ivSuffix = "_iv"

    private val cryptPrefix = "humble_";
}
