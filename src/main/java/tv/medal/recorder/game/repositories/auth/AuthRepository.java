/*
 * Bundles the auth service, token store, settings, pending-user writer and analytics tracker, and
 * offers storeUserId as a static helper that takes the repository explicitly. storeUserId saves
 * the id in the secure preferences under KEY_STRING_USER_ID, sets it as the Crashlytics user id
 * and then logs the push client in with it, in that order.
 */
package tv.medal.recorder.game.repositories.auth;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;

import checks.Intrinsics;

import notifications.PushNotifications;

import app.settings2.AppSettings;

import com.medal.analytics.core.AnalyticsTracker;

import token.TokenRepository;

import tv.medal.recorder.game.data.network.api.AuthService;
import tv.medal.recorder.game.presentation.auth.PendingUserWriter;

public final class AuthRepository {
    public final AnalyticsTracker analytics;
    public final AuthService authService;
    public final AppSettings preferencesManager;
    public final PendingUserWriter authStateHolder;
    public final TokenRepository tokenRepository;

    /**
     * Only service, tokenRepository and analytics are null-checked, while appSettings and
     * pendingUserWriter are stored as given.
     */
    public AuthRepository(AuthService authService, TokenRepository tokenRepository, AppSettings appSettings, PendingUserWriter pendingUserWriter, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkParameterNotNull(authService, "service");
        Intrinsics.checkParameterNotNull(tokenRepository, "tokenRepository");
        Intrinsics.checkParameterNotNull(analyticsTracker, "analytics");
        this.authService = authService;
        this.tokenRepository = tokenRepository;
        this.preferencesManager = appSettings;
        this.authStateHolder = pendingUserWriter;
        this.analytics = analyticsTracker;
    }

    public static final void storeUserId(AuthRepository authRepository, String userId) {
        SharedPreferences.Editor editor = authRepository.preferencesManager.securePrefs.edit();
        editor.putString("KEY_STRING_USER_ID", userId);
        // apply() writes to disk in the background, so the Crashlytics and push calls below do not
        // wait for the preference to be persisted.
        editor.apply();
        FirebaseCrashlytics.getInstance().setUserId(userId);
        Lazy lazy = PushNotifications.client;
        // userId is checked only at this point, after it has already been written to preferences
        // and passed to Crashlytics.
        Intrinsics.checkParameterNotNull(userId, "externalId");
        ((com.onesignal.internal.c_2) PushNotifications.client.getValue()).login(userId);
    }
}
