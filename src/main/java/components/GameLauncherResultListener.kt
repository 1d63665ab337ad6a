package components

import androidx.fragment.app.FragmentResultListener
import android.os.Bundle
import app.launch.LaunchPromptDialog
import app.launcher2.GameLauncher

/**
 * The answer to the Google Play prompt (kind 14): a yes opens the store page of the game the
 * launcher kept as pending (it is not installed, so launchGame opens its Google Play page).
 */
class GameLauncherResultListener(private val gameLauncher: GameLauncher, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val packageId = gameLauncher.pendingPackageId ?: return
        gameLauncher.pendingPackageId = null
        if (result.getBoolean(LaunchPromptDialog.RESULT_KEY)) {
            gameLauncher.launchGame(packageId)
        }
    }
}
