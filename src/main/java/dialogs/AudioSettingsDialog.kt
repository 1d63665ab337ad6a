package dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import tv.medal.recorder.game.R

/**
 * Shown when game audio and microphone together was chosen but the app's accessibility service is
 * not on: it explains why and opens the accessibility settings.
 */
class AudioSettingsDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.permission_mic_internal_dialog_title)
            .setMessage(R.string.permission_mic_internal_dialog_description)
            .setPositiveButton(R.string.permission_allow_permission_button) { _, _ ->
                startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            }
            .setNegativeButton(R.string.permission_allow_permission_deny, null)
            .create()
}
