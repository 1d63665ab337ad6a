package results

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import logging.AppLogger
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.DashboardActivity

/**
 * The dashboard's activity-result callback (kind 11): the answer to the screen-capture consent the
 * startup flow asks for on Android 14 and later. The overlay service is already started; a refusal
 * tells the user that clipping needs the consent.
 */
class ActivityResultHandler(
    private val activity: DashboardActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        AppLogger.info("Screen capture consent result code=${result.resultCode}")
        if (result.resultCode != Activity.RESULT_OK) {
            Toast.makeText(activity, R.string.record_access_needed, Toast.LENGTH_SHORT).show()
        }
    }
}
