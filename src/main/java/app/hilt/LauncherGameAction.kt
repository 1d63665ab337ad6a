package app.hilt

import android.content.Intent
import android.net.Uri
import com.google.android.play.core.appupdate.b_2
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

class LauncherGameAction(private val viewModel: ComposeFragment, private val gameItem: LauncherGameItem, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                viewModel.lazyContent.value.launchGame(gameItem.packageId)
                viewModel.close()
            }
            else -> run {
                val game = viewModel.lazyContent.value
                val packageId = gameItem.packageId
                game.medalAnalytics.track(b_2.n(packageId))
                // If the activity reference yields no activity, nothing is started, but close
                // still runs.
                val activity = game.activityRef.get()
                activity?.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=$packageId")
                })
                viewModel.close()
            }
        }
    }
}
