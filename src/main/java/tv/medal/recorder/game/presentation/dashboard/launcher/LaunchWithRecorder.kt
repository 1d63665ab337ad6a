package tv.medal.recorder.game.presentation.dashboard.launcher

import android.content.Intent
import tv.medal.recorder.game.presentation.recorder.RecordActivity

/**
 * The yes to the recorder prompt (X_2 kind 20): the recorder is started for the game (the screen
 * capture consent, RecordActivity, for its package) and the game is launched.
 */
class LaunchWithRecorder(private val fragment: LauncherFragment, private val packageId: String) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        activity.startActivity(Intent(activity, RecordActivity::class.java).putExtra("app_key", packageId))
        fragment.gameLauncher.launchGame(packageId)
    }
}
