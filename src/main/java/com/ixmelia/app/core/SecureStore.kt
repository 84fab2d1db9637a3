package com.ixmelia.app.core

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.security.UnrecoverableKeyException
import java.util.UUID

import javax.crypto.BadPaddingException
import javax.crypto.KeyGenerator

import org.json.JSONObject

/**
 * Persists the paired device credentials in encrypted prefs; the device id is kept in the plain
 * prefs [plain]. When the encrypted store turns out to be corrupt, it is wiped together with its
 * Keystore master key and opened again.
 */
class SecureStore(context: Context) {

    /** True when [open] had to wipe corrupt storage. */
    var wasReset: Boolean = false
        private set

    /** True when the secure store couldn't be opened or repaired at all. */
    var unavailable: Boolean = false
        private set

    /**
     * The device id lives in this plain file so that wiping the corrupt encrypted file in open
     * keeps it.
     */
    private val plain = context.getSharedPreferences("device", Context.MODE_PRIVATE)
    /**
     * Must stay after plain and the two flags, because open reads plain and sets the flags while
     * this initializer runs.
     */
    private val prefs: android.content.SharedPreferences? = open(context)

    /** Copy the device id from the secure store into [plain] when [plain] lacks it. */
    private fun migrateDeviceId(legacy: android.content.SharedPreferences) {
        // An id already in plain always wins and is never overwritten.
        if (plain.getString(KEY_DEVICE_ID, null) != null) return
        // A failed read of the secure copy is ignored, so migration cannot stop the store from
        // opening.
        legacy.runCatching { getString(KEY_DEVICE_ID, null) }.getOrNull()
            ?.let { plain.edit().putString(KEY_DEVICE_ID, it).commit() }
    }

    /** Open secure prefs, retrying transient failures and wiping corrupt storage. */
    private fun open(context: Context): android.content.SharedPreferences? {
        var lastError: Exception? = null
        var attempt = 0
        // Up to three tries, with the pause growing 150 ms per failure: 150, 300, then 450 ms.
        while (attempt < 3) {
            try {
                val p = openPrefs(context)
                migrateDeviceId(p)
                return p
            } catch (e: Exception) {
                lastError = e
                // Retrying cannot fix corrupt data, so corruption skips straight to the wipe
                // below.
                if (isCorruption(e)) break
                attempt++
                try {
                    Thread.sleep(150L * attempt)
                } catch (interrupted: InterruptedException) {
                    break
                }
            }
        }
        // Only corruption wipes data; transient failures that use up every try keep the files and
        // just mark the store unavailable.
        if (lastError != null && isCorruption(lastError)) {
            wasReset = true
            // The file and the master key go together, since a new key cannot read keysets wrapped
            // by the old one. Each delete may fail without stopping the reopen.
            runCatching { context.deleteSharedPreferences(PREFS_NAME) }
            runCatching {
                java.security.KeyStore.getInstance("AndroidKeyStore").apply {
                    load(null)
                    deleteEntry(MASTER_KEY_ALIAS)
                }
            }
            // A single fresh attempt after the wipe; if it also fails, the store stays
            // unavailable.
            return runCatching { openPrefs(context) }
                .onFailure { unavailable = true }
                .getOrNull()
        }
        unavailable = true
        return null
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    private fun openPrefs(context: Context): SharedPreferences {
        context.applicationContext
        val spec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()
            ?: throw NullPointerException("KeyGenParameterSpec was null after build() check")
        require(spec.keySize == 256) {
            "invalid key size, want 256 bits got ${spec.keySize} bits"
        }
        require(spec.blockModes.contentEquals(arrayOf(KeyProperties.BLOCK_MODE_GCM))) {
            "invalid block mode, want GCM got ${spec.blockModes.contentToString()}"
        }
        require(spec.purposes == KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT) {
            "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${spec.purposes}"
        }
        require(spec.encryptionPaddings.contentEquals(arrayOf(KeyProperties.ENCRYPTION_PADDING_NONE))) {
            "invalid padding mode, want NoPadding got ${spec.encryptionPaddings.contentToString()}"
        }
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException(
                "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
            )
        }
        // Create the Keystore master key when it is missing.
        synchronized(SecureStore::class.java) {
            // The alias check and key generation share one lock, so two callers cannot both
            // generate a key for the alias.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            if (!keyStore.containsAlias(spec.keystoreAlias)) {
                try {
                    val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    generator.init(spec)
                    generator.generateKey()
                } catch (e: ProviderException) {
                    // This plain GeneralSecurityException counts as corruption in isCorruption, so
                    // a failed key generation also leads to a wipe.
                    throw GeneralSecurityException(e.message, e)
                }
            }
        }
        val keystoreAlias = spec.keystoreAlias

        // Preference names use deterministic AES256-SIV, so a name maps to the same ciphertext
        // every time and lookups by key keep working; values use randomized AES256-GCM. Both
        // keysets are wrapped by the same Keystore master key, so deleting that alias
        // invalidates both.
        return EncryptedSharedPreferences.create(
            PREFS_NAME,
            keystoreAlias,
            context.applicationContext ?: throw IllegalArgumentException("need an Android context"),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    /** The saved credentials, or null when none are stored or they can't be read. */
    fun load(): Credentials? {
        // A read failure is reported like a missing entry.
        val raw = runCatching { prefs?.getString(KEY_CREDENTIALS, null) }.getOrNull() ?: return null
        return parseCredentials(raw)
    }

    /**
     * Generated once and then reused; it survives a secure-store wipe because it lives in plain.
     */
    fun getDeviceId(): String {
        val existing = plain.getString(KEY_DEVICE_ID, null)
        if (existing != null) return existing
        val fresh = UUID.randomUUID().toString()
        plain.edit().putString(KEY_DEVICE_ID, fresh).commit()
        return fresh
    }

    /** Remember a completed pairing so re-pairing the same computer can be detected. */
    fun rememberLastPairing(c: Credentials) {
        runCatching {
            // Does nothing when the store is unavailable, and write failures are ignored.
            prefs?.edit()?.putString(KEY_LAST_PAIRING, toJson(c).toString())?.commit()
        }
    }

    /**
     * The saved token from a previous pairing with the same computer, or null when it is a
     * different computer. Both the node id and the fingerprint have to match.
     */
    fun lastTokenFor(nodeId: String, fingerprint: String): String? {
        val raw = runCatching { prefs?.getString(KEY_LAST_PAIRING, null) }.getOrNull() ?: return null
        val last = parseCredentials(raw) ?: return null
        // Only the incoming fingerprint is lowercased, so a stored fingerprint must already be
        // lowercase to match.
        return if (last.pair.nodeId == nodeId && last.pair.fingerprint == fingerprint.lowercase()) {
            last.token
        } else {
            null
        }
    }

    /**
     * Unlike the readers, this throws when the store is unavailable. Passing null removes the
     * saved credentials.
     */
    fun save(credentials: Credentials?) {
        val p = prefs ?: throw IllegalStateException("secure storage unavailable")
        if (credentials == null) {
            p.edit().remove(KEY_CREDENTIALS).commit()
        } else {
            p.edit().putString(KEY_CREDENTIALS, toJson(credentials).toString()).commit()
        }
    }

    /**
     * The pairing code is dropped before saving. Null hosts are written as "" and read back as
     * null, so an empty host also comes back as null.
     */
    private fun toJson(credentials: Credentials): JSONObject = JSONObject()
        .put("pair", credentials.pair.copy(code = null).toJson())
        .put("token", credentials.token)
        .put("preferred", credentials.preferredHost ?: "")
        .put("relay_host", credentials.relayHost ?: "")
    /**
     * Any malformed JSON, including a missing or unparseable pair, yields null.
     */
    private fun parseCredentials(raw: String): Credentials? = runCatching {
        val obj = JSONObject(raw)
        Credentials(
            pair = PairInfo.fromJson(obj.getJSONObject("pair"))!!,
            token = obj.getString("token"),
            preferredHost = obj.optString("preferred").ifEmpty { null },
            relayHost = obj.optString("relay_host").ifEmpty { null },
        )
    }.getOrNull()

    private companion object {
        private const val PREFS_NAME = "ixmelia_secure"
        private const val KEY_CREDENTIALS = "credentials"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_LAST_PAIRING = "last_pairing"
        private const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"
        // Walks the cause chain looking for key or decryption failures that mean stored data
        // cannot be recovered.
        fun isCorruption(e: Throwable): Boolean {
            var t: Throwable? = e
            var depth = 0
            // Checks e and at most nine causes, which also ends the loop on a cyclic cause chain.
            while (t != null && depth++ < 10) {
                when (t) {
                    is BadPaddingException, is KeyPermanentlyInvalidatedException,
                    is UnrecoverableKeyException -> return true
                }
                // Only the exact class matches; subclasses of GeneralSecurityException do not
                // count as corruption.
                if (t::class.java == GeneralSecurityException::class.java) return true
                // Matched by simple name, so any class with this name counts.
                if (t::class.java.simpleName == "InvalidProtocolBufferException") return true
                t = t.cause
            }
            return false
        }
    }
}
