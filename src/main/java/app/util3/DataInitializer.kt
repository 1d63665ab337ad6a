package app.util3

import android.content.Context
import com.google.firebase.FirebaseApp
import logging.AppLogger

/**
 * Initializes the default Firebase app (installations, remote data). Without Firebase options in the
 * resources Firebase declines and the app goes on without it.
 */
class DataInitializer(private val context: Context) : StartupTask {
    override fun run() {
        runCatching { FirebaseApp.initializeApp(context) }
            .onSuccess { if (it == null) AppLogger.info("Firebase not configured") }
            .onFailure { AppLogger.logException(it) }
    }
}
