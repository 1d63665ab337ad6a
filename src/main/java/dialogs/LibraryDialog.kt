package dialogs

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import tv.medal.recorder.game.R

/**
 * Tells the user the library needs access to their videos, with a way to the app's system settings
 * where the access is granted.
 */
class LibraryDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.library_permission_title)
            .setMessage(R.string.library_permission_message)
            .setPositiveButton(R.string.library_permission_settings) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)),
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
