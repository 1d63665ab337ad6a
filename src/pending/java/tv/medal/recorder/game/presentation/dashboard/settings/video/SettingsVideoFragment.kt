package tv.medal.recorder.game.presentation.dashboard.settings.video

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import backpress.BackPressCallback
import androidx.compose.runtime.collectAsState
import com.fasterxml.jackson.annotation.I_2
import com.medal.analytics.core.AnalyticsTracker
import javax.inject.Inject
import tv.medal.recorder.game.data.analytics.SettingsScreens
import common.setFragmentContent

/**
 * Video settings screen. All state lives in the view model, and this fragment only wires Compose
 * callbacks to its setters.
 */
class SettingsVideoFragment : SettingsVideoFragmentBase() {
    @Inject
    lateinit var medalAnalytics: AnalyticsTracker

    val viewModel by viewModels<SettingsVideoViewModel>()

    private val backPressCallback = BackPressCallback(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Each callback forwards straight to one view model setter, and the composable gets no
        // other way to change state.
        this@SettingsVideoFragment.setFragmentContent(this) {
            SettingsVideoContent(
                viewModel.readOnlyUiState.collectAsState().value,
                onChangeTransparency = { viewModel.setMenuOpacity(it) },
                onChangeSize = { viewModel.setMenuSize(it) },
                onChangeClipLength = { viewModel.setClipLength(it) },
                onChangeRecordingResolution = { viewModel.setRecordingResolution(it) },
                onChangePreference = { viewModel.setPreference(it) },
                onAutoRecord = { viewModel.setStartRecording(it) },
                onAppLaunched = { viewModel.setShowNotification(it) },
                openSubscriptionPage = {
                    I_2.W(requireContext())
                },
                onClickResetSettings = { viewModel.resetSettings() },
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, so the pro flag is read again whenever the
        // screen comes back to the foreground.
        viewModel.refreshSettings()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This is tracked once per view creation, so it fires again when the view is rebuilt from
        // the back stack.
        medalAnalytics.track(SettingsScreens.videoSettings)
        // Pin support comes from the platform widget manager here because the view model is given
        // no context to ask itself.
        viewModel.loadSettings(AppWidgetManager.getInstance(requireContext()).isRequestPinAppWidgetSupported)
        // Bound to the view lifecycle so it goes away with the view
        viewLifecycleOwner.lifecycle.addObserver(backPressCallback)
    }
}
