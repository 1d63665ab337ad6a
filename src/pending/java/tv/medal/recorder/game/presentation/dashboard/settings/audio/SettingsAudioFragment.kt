package tv.medal.recorder.game.presentation.dashboard.settings.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import backpress.BackPressCallback
import com.medal.analytics.core.AnalyticsTracker
import common.setFragmentContent
import kotlinx.coroutines.launch
import tv.medal.recorder.game.data.analytics.SettingsScreens

/**
 * The audio settings page. Its base (HiltSettingsAudioFragment) injects [analyticsTracker]; the
 * page's view model comes from the fragment's Hilt factory. While the page is started, each event
 * of the view model (game audio and microphone chosen without the accessibility service) opens the
 * audio settings dialog.
 */
class SettingsAudioFragment : HiltSettingsAudioFragment() {
    lateinit var analyticsTracker: AnalyticsTracker

    val viewModel: SettingsAudioViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).also { view ->
            setFragmentContent(view) { SettingsAudioScreen(viewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.track(SettingsScreens.audioSettings)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectEvents() }
        }
        viewLifecycleOwner.lifecycle.addObserver(BackPressCallback(this))
    }
}
