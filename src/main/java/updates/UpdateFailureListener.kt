package updates

import com.google.android.gms.tasks.OnFailureListener
import logging.AppLogger

/**
 * Logs a failed in-app update request (kind 1: the update-info lookup); the app goes on without
 * the update.
 */
class UpdateFailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        AppLogger.warn("In-app update request $kind failed: $exception")
    }
}
