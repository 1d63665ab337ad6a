package dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import logging.AppLogger
import tv.medal.recorder.game.R

/**
 * The dashboard's exclamation-button dialog: the system may stop the recorder to save battery;
 * the button opens the battery-optimization settings so the app can be exempted.
 */
class SettingsDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.battery_optimizations_title)
            .setMessage(R.string.battery_optimizations_description)
            .setPositiveButton(R.string.battery_optimizations_button) { _, _ ->
                try {
                    startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                } catch (e: ActivityNotFoundException) {
                    AppLogger.logWarning(e)
                }
            }
            .create()
}
