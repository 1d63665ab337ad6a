package tv.medal.recorder.game.utils.receiver.recorder

import android.content.Context
import android.content.Intent
import tv.medal.recorder.game.presentation.recorder.RecordActivity

/**
 * Opens the screen-capture consent (RecordActivity) for the app the LAUNCH_RECORDER broadcast
 * names under "app_key". This is kind 29 of the merged runnable
 * com.google.android.material.datepicker.g_2, which the receiver posts.
 */
class LaunchRecorderRunnable(
    private val intent: Intent,
    private val context: Context,
) : Runnable {
    override fun run() {
        val launch = Intent(context, RecordActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("app_key", intent.getStringExtra("app_key"))
        context.startActivity(launch)
    }
}
