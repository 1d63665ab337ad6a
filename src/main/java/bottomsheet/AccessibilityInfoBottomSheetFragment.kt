/*
 * Shows a bottom sheet explaining that recording game audio and microphone together needs the
 * app's accessibility service, with one button that opens the system accessibility settings. The
 * sheet's view is a ComposeView filled through setFragmentContent, so no layout resource is
 * inflated.
 */
package bottomsheet

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.setFragmentContent
import tv.medal.recorder.game.R

/**
 * The recorder tab's sheet for game audio and microphone together: it needs the app's
 * accessibility service, which the button opens the settings for.
 */
class AccessibilityInfoBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).also { view ->
            setFragmentContent(view) {
                Column {
                    Text(text = stringResource(R.string.permission_mic_internal_dialog_title))
                    Text(text = stringResource(R.string.permission_mic_internal_dialog_description))
                    // Settings is started before dismiss, so the sheet is already gone when the
                    // user comes back from the settings screen.
                    Button(onClick = {
                        startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                        dismiss()
                    }) { Text(text = stringResource(R.string.permission_allow_permission_button)) }
                }
            }
        }
}
