/*
 * Turns launcher events into UI actions: a game launch, an options bottom sheet for an item, or a
 * short toast with an error message. A game launch takes one of three paths through the fragment's
 * gameLauncher. It shows a Google Play dialog when the package is not installed, a launch-recorder
 * dialog when the recorder is inactive, or launches directly otherwise. Each dialog path registers
 * a fragment result listener on the activity's fragment manager before it shows its dialog.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import android.widget.Toast
import androidx.compose.foundation.X_2
import androidx.work.impl.model.f_2
import app.hilt.ComposeFragment as LauncherBottomSheetFragment
import components.GameLauncherResultListener
import googleplay.GooglePlayDialogFragment
import listeners.RecorderResultListener
import recorderprompt.LaunchRecorderDialogFragment
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

/**
 * Handles events from LauncherViewModel.
 */
class LauncherEventCollector(private val fragment: LauncherFragment) {
    fun handle(event: LauncherEvent) {
        when (event) {
            is LaunchGameEvent -> launchGame(event.packageId)
            is ShowOptionsEvent -> showOptions(event.launcherGameItem)
            is LauncherErrorEvent -> showError(event.message)
        }
    }

    private fun launchGame(packageId: String) {
        val gameLauncher = fragment.gameLauncher
        val onRecorderLaunched = X_2(20, fragment, packageId)
        val activityRef = gameLauncher.activityRef
        // A released activity counts as not installed, because the null-safe chain yields null and
        // only true passes the check.
        if ((activityRef.get()?.application as MedalApplication?)?.isPackageInstalled(packageId) != true) {
            // The id is stored even if the activity is gone, and in that case no dialog appears.
            gameLauncher.pendingPackageId = packageId
            val activity = activityRef.get()
            if (activity != null) {
                val controller = activity.supportFragmentManager
                controller.setFragmentResultListener("google_play_request", activity, GameLauncherResultListener(gameLauncher, 14))
                GooglePlayDialogFragment().show(controller, null)
            }
        } else {
            // If the activity was released since the install check, the launch is dropped without
            // any message.
            val application = (activityRef.get() ?: return).application as MedalApplication
            if (!application.isRecorderActive()) {
                val activity = activityRef.get()
                if (activity != null) {
                    val controller = activity.supportFragmentManager
                    controller.setFragmentResultListener(
                        "launch_recorder_request",
                        activity,
                        RecorderResultListener(7, onRecorderLaunched, gameLauncher, packageId),
                    )
                    LaunchRecorderDialogFragment().show(controller, null)
                }
            } else {
                // With the recorder active, availability is set to None and supported is cleared
                // before prepareGameLaunch and the launch.
                val recorderRepository = gameLauncher.recorderStateRepository
                recorderRepository.setAvailability(Availability.None)
                recorderRepository.supported.set(false)
                application.prepareGameLaunch()
                gameLauncher.launchGame(packageId)
            }
        }
    }

    private fun showError(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showOptions(launcherGameItem: LauncherGameItem) {
        LauncherBottomSheetFragment().apply {
            arguments = f_2.s("launcher_item_key" to launcherGameItem)
        }.show(fragment.childFragmentManager, "LauncherBottomSheetFragment")
    }
}
