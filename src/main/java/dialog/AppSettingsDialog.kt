package dialog

import androidx.fragment.app.DialogFragment

/**
 * A dialog whose action opens the app's details in the system settings (the merged lambda q_2,
 * case 10, opens them and then closes this dialog through a0).
 */
class AppSettingsDialog : DialogFragment() {
    /** Closes the dialog (DialogFragment's dismissInternal). */
    fun a0(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
