package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.p_2
import com.medal.analytics.core.AnalyticsTracker
import kotlinx.coroutines.flow.StateFlow
import screens.SettingsAdvancedScreens
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.settings.advanced.SettingsAdvancedUiModel

/**
 * The advanced settings page on its view model: the "now recording" and "clip saved" popup
 * switches (stored in the preferences the overlay reads) and the support id, which a button copies.
 * The page's view is tracked by the fragment with [medalAnalytics]; the page itself sends nothing.
 */
fun SettingsAdvancedScreen(
    viewModel: SettingsAdvancedViewModel,
    onBackClicked: () -> Unit,
    medalAnalytics: AnalyticsTracker,
) {
    val context = p_2.current().context
    @Suppress("UNCHECKED_CAST")
    val state = (viewModel.uiState as StateFlow<SettingsAdvancedUiState>).collectAsState().value
    // List order is row order; each title id is what a switch reports back.
    val items = listOf(
        SettingsAdvancedUiModel(R.string.notification_title_recording, R.string.settings_now_recording_description, state.isNowRecordingChecked),
        SettingsAdvancedUiModel(R.string.settings_clip_saved_header, R.string.settings_clip_saved_description, state.isClipSavedChecked),
    )
    SettingsAdvancedScreens.settingAdvancedScreen(
        { titleResId, checked -> switchPopup(viewModel, titleResId, checked) },
        onBackClicked,
        { copySupportId(context, state.deviceId) },
        items,
        context.getString(R.string.settings_navigation_support_id, state.deviceId),
        currentComposer,
        0,
    )
}

/**
 * Stores the switched popup under its key (the same keys the view model and its id callback read)
 * and shows it; rows other than the two popups change nothing.
 */
private fun switchPopup(viewModel: SettingsAdvancedViewModel, titleResId: Int, checked: Boolean) {
    val state = viewModel.mutableUiState.value as SettingsAdvancedUiState
    when (titleResId) {
        R.string.notification_title_recording -> {
            viewModel.preferences.prefs.edit().putBoolean("KEY_NOW_RECORDING_POPUP", checked).apply()
            // Mask 4 keeps isClipSavedChecked.
            viewModel.mutableUiState.value = SettingsAdvancedUiState.copy(state, checked, false, 4)
        }
        R.string.settings_clip_saved_header -> {
            viewModel.preferences.prefs.edit().putBoolean("KEY_CLIP_SAVED_POPUP", checked).apply()
            // Mask 2 keeps isNowRecordingChecked.
            viewModel.mutableUiState.value = SettingsAdvancedUiState.copy(state, false, checked, 2)
        }
    }
}

/** Puts the support id on the clipboard and says so. */
private fun copySupportId(context: Context, deviceId: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.settings_navigation_clipboard_label), deviceId))
    Toast.makeText(context, R.string.settings_copied_to_clipboard, Toast.LENGTH_SHORT).show()
}
