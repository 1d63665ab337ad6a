package app.platform

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.security.KeyStore

/**
 * The encrypted preferences that keep the user id and other private values. create fails where the
 * Android key store cannot give a key; the caller then resets and retries once, and otherwise uses
 * the plain "tv.medal.app_preferences" file.
 */
object PreferencesFactory {
    private const val FILE_NAME = "tv.medal.secure_preferences"

    @JvmStatic
    fun create(context: Context): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedSharedPreferences.create(
            context,
            FILE_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    /** Drops the encrypted file and its key, so the next create starts afresh. */
    @JvmStatic
    fun reset(context: Context) {
        context.deleteSharedPreferences(FILE_NAME)
        runCatching {
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
        }
    }
}
