package token

import android.content.SharedPreferences
import com.google.gson.Gson
import tv.medal.recorder.game.models.network.authentication.Authentication

/**
 * The signed-in user's API key and id, kept as Authentication JSON under "auth_token" in the app's
 * preferences (logout removes that key). Imported also as tokens.TokenRepository and
 * app.token.TokenRepository; those imports point here.
 */
class TokenRepository(
    @JvmField val preferences: SharedPreferences,
    private val gson: Gson,
) {
    /** The stored authentication, or null when none is stored or what is stored cannot be read. */
    fun getAuthentication(): Authentication? {
        val json = preferences.getString(KEY, null) ?: return null
        val authentication = runCatching { gson.fromJson(json, Authentication::class.java) }.getOrNull()
        // Gson fills absent fields with null whatever Kotlin declares.
        @Suppress("SENSELESS_COMPARISON")
        return authentication?.takeIf { it.key != null && it.userId != null }
    }

    fun save(authentication: Authentication) {
        preferences.edit().putString(KEY, gson.toJson(authentication)).apply()
    }

    private companion object {
        const val KEY = "auth_token"
    }
}
