/*
 * Hosts the settings screen as a Compose view tied to SettingsViewModel. onCreateView builds the
 * view and fills it through SettingsScreenContent. onViewCreated posts the screen-opened analytics
 * event and a second task, then passes each view-model event to handleSettingsEvent, but only
 * while the fragment is at least STARTED.
 */
package tv.medal.recorder.game.presentation.dashboard.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.medal.analytics.core.AnalyticsTracker
import com.medal.analytics.core.Event
import common.setFragmentContent
import tv.medal.recorder.game.R
import tv.medal.recorder.game.extensions.bindWithLifecycle
import tv.medal.recorder.game.models.presentation.settings.SettingsUiModel

class SettingsFragment : HiltSettingsFragment() {
    /**
     * Must be set before the task posted in onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: AnalyticsTracker
    internal val settingsViewModelDelegate by viewModels<SettingsViewModel>()

    /**
     * Three entries in a fixed order (video, audio, advanced), each pairing an icon with a label.
     */
    internal val settingsItems = listOf(
        SettingsUiModel(R.drawable.ic_settings_video, R.string.settings_video_label),
        SettingsUiModel(R.drawable.ic_settings_audio, R.string.settings_audio_label),
        SettingsUiModel(R.drawable.ic_settings_advanced, R.string.settings_advanced_label),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).also { view ->
            setFragmentContent(view) {
                SettingsScreenContent(this, view)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posting defers tracking until the view's message queue runs it, which is after this
        // method returns.
        view.post { analyticsTracker.track(Event.SettingsOpened) }
        // Queued after the analytics task, so on the same queue it runs second.
        view.post(com.google.android.material.checkbox.a_2(this, 20))
        bindWithLifecycle(settingsViewModelDelegate.events, Lifecycle.State.STARTED) { event ->
            handleSettingsEvent(this, event)
        }
    }
}
