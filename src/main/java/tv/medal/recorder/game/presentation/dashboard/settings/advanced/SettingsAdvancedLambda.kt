/*
 * One class serving three roles chosen by kind. Kind 0 handles a switch toggle, kind 1 builds the
 * screen from the view model's state, and any other kind wraps a kind-1 instance in
 * AppThemes.themed. Control runs from the outer kind through kind 1 to
 * SettingsAdvancedScreens.settingAdvancedScreen, which gets a kind-0 instance as its toggle
 * callback. Kind 0 writes each new value to shared preferences and to mutableUiState. The title
 * ids kind 0 checks must match those kind 1 puts in its items.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import androidx.compose.foundation.X_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2

import H9.H_2 as ComposableLambdas

import androidx.compose.runtime.FlowStates

import kotlin.jvm.internal.Lambda

import screens.SettingsAdvancedScreens

import theme.AppTheme as AppThemes

import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.settings.advanced.SettingsAdvancedUiModel
import tv.medal.recorder.game.presentation.dashboard.library.LibraryDeferredFactory

class SettingsAdvancedLambda(val fragment: SettingsAdvancedFragment, val kind: Int) :
    Lambda<Unit>(2), (Any?, Any?) -> Unit {
    /**
     * Generic entry point. Kind 0 expects a title resource id as a Number and a Boolean. Every
     * other kind expects a Composer and a Number and forwards to the two-argument invoke. Wrong
     * argument types throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val titleResId = (first as Number).toInt()
                val checked = second as Boolean
                // Only the two title ids used in kind 1's items are handled; any other id is
                // ignored without error.
                if (titleResId == R.string.notification_title_recording) {
                    val viewModel = fragment.viewModel
                    // apply() updates the in-memory preferences at once and writes to disk
                    // asynchronously.
                    viewModel.preferences.prefs.edit().putBoolean("KEY_NOW_RECORDING_POPUP", checked).apply()
                    val uiState = viewModel.mutableUiState
                    // The two copy calls differ in which Boolean argument carries checked and in
                    // the final number, 4 here and 2 below.
                    uiState.value = SettingsAdvancedUiState.copy(uiState.value as SettingsAdvancedUiState, checked, false, 4)
                } else if (titleResId == R.string.settings_clip_saved_header) {
                    val viewModel = fragment.viewModel
                    viewModel.preferences.prefs.edit().putBoolean("KEY_CLIP_SAVED_POPUP", checked).apply()
                    val uiState = viewModel.mutableUiState
                    uiState.value = SettingsAdvancedUiState.copy(uiState.value as SettingsAdvancedUiState, false, checked, 2)
                }
            }

            1 -> invoke(first as Composer, (second as Number).toInt())

            else -> invoke(first as Composer, (second as Number).toInt())
        }
    }

    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // The early return is possible only when changed & 0xB equals 0x2. For example,
                // changed = 2 or 6 qualifies, while 3 or 10 never do.
                if ((changed and 0xB) == 0x2) {
                    val p = composer as p_2
                    if (p.B()) {
                        p.P()
                        return
                    }
                }
                // The cast assumes uiState always holds a SettingsAdvancedUiState.
                val state = FlowStates.collectAsState(fragment.viewModel.uiState, composer).value as SettingsAdvancedUiState
                // A new kind-0 instance on the same fragment becomes the toggle callback.
                val onSwitched = SettingsAdvancedLambda(fragment, 0)
                val fragmentAction = LibraryDeferredFactory(fragment, 2)
                val stateAction = X_2(25, fragment, state)
                // Each model pairs a title, a description and the matching checked flag from
                // state, and this list fixes the order the items are passed in.
                val items = listOf(
                    SettingsAdvancedUiModel(
                        R.string.notification_title_recording,
                        R.string.settings_now_recording_description,
                        state.isNowRecordingChecked
                    ),
                    SettingsAdvancedUiModel(
                        R.string.settings_clip_saved_header,
                        R.string.settings_clip_saved_description,
                        state.isClipSavedChecked
                    )
                )
                // state.deviceId is formatted into the support id string. requireContext() throws
                // IllegalStateException if the fragment has no context.
                val supportId = fragment.requireContext().getString(R.string.settings_navigation_support_id, state.deviceId)
                SettingsAdvancedScreens.settingAdvancedScreen(
                    onSwitched,
                    fragmentAction,
                    stateAction,
                    items,
                    supportId,
                    composer,
                    0
                )
            }

            else -> {
                if ((changed and 0xB) == 0x2) {
                    val p = composer as p_2
                    if (p.B()) {
                        p.P()
                        return
                    }
                }
                // The key -1298642865 and a fresh kind-1 instance go to ComposableLambdas.l, and
                // AppThemes.themed receives its result.
                AppThemes.themed(
                    ComposableLambdas.l(composer, -1298642865, SettingsAdvancedLambda(fragment, 1)),
                    composer,
                    6
                )
            }
        }
    }
}
