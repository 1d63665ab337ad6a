/*
 * Tears down a signed-in session in one suspend call: it drops the stored token, clears every
 * analytics tracker and age repository, logs out of push notifications, wipes the injected
 * preferences and blanks the Crashlytics user id.
 */
package app.auth

import android.content.SharedPreferences
import com.google.common.collect.ImmutableSet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.medal.analytics.core.AnalyticsTracker
import app.session.AgeRepository
import logging.AppLogger
import notifications.PushNotifications
import token.TokenRepository

class AuthSessionManager(
    private val medalAnalytics: AnalyticsTracker,
    private val sharedPreferences: SharedPreferences,
    private val tokenRepository: TokenRepository,
    private val dataStoreProviders: ImmutableSet<AgeRepository>,
) {
    suspend fun logout2() {
        // The steps run in order inside one runCatching, so the first throw skips every later step
        // and is only logged.
        runCatching {
            val editor = tokenRepository.preferences.edit()
            editor.remove("auth_token")
            editor.apply()
            val analytics = medalAnalytics.trackers
            analytics.forEach { it.clear() }
            dataStoreProviders.forEach { it.clear() }
            PushNotifications.client.value.logout()
            sharedPreferences.edit().clear().apply()
            FirebaseCrashlytics.getInstance().setUserId("")
        }.onFailure {
            AppLogger.instance.i(it)
        }
    }
}
