package listeners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.launch.LaunchPromptDialog
import app.launcher2.GameLauncher

/**
 * The answer to the recorder prompt (kind 7): a yes starts the recorder with the game
 * (onRecorderLaunched), a no just starts the game.
 */
class RecorderResultListener(
    private val kind: Int,
    private val onRecorderLaunched: () -> Unit,
    private val gameLauncher: GameLauncher,
    private val packageId: String,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (result.getBoolean(LaunchPromptDialog.RESULT_KEY)) {
            onRecorderLaunched()
        } else {
            gameLauncher.launchGame(packageId)
        }
    }
}
