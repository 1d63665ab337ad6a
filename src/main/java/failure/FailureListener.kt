package failure

import com.google.android.gms.tasks.OnFailureListener
import logging.AppLogger

/**
 * A merged group of the app's task-failure listeners: [kind] picks the body. Kind 0 logs the
 * failure and goes on.
 */
class FailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> AppLogger.d(exception)
            else -> throw IllegalStateException("FailureListener kind $kind is not part of this build")
        }
    }
}
