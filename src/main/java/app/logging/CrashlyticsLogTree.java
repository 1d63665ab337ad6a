package app.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ga.b_2;

/**
 * Forwards log messages to Firebase Crashlytics.
 *
 * - ERROR messages are recorded as non-fatal exceptions.
 * - All other messages are added to the Crashlytics log.
 */
public final class CrashlyticsLogTree extends b_2 {

    /**
     * An error without a throwable is wrapped in a new Exception so it is still recorded as
     * non-fatal. For other priorities t is dropped.
     */
    @Override
    public final void f(int priority, String message, Throwable t) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (priority == Log.ERROR) {
            Throwable thrown = t != null ? t : new Exception(message);
            crashlytics.recordException(thrown);
        } else {
            crashlytics.log(message);
        }
    }

}
