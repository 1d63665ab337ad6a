package tv.medal.recorder.game.presentation.dashboard.launcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.injection.ProviderHolder
import app.launcher2.GameLauncher
import com.medal.analytics.core.AnalyticsTracker
import common.setContent
import kotlinx.coroutines.launch

/**
 * The dashboard's launcher tab: the supported games in a grid (LauncherContent), the search, the
 * filters and the widget toggle; the view model's events (launch a game, show a game's options,
 * an error) are handled while the tab is started (LauncherStateCollector).
 */
class LauncherFragment : LauncherFragmentBase() {
    /** Injected by LauncherFragmentBase. */
    lateinit var analytics: AnalyticsTracker

    /** The component's provider holder, injected by LauncherFragmentBase. */
    lateinit var preferences: ProviderHolder

    val viewModel: LauncherViewModel by viewModels()

    /** Where the game launcher's dependencies come from (LauncherHelperLambda 0). */
    val launcherHelperFactory: ProviderHolder
        get() = preferences

    /** Launches games (or opens their store pages) from this tab's activity. */
    val gameLauncher: GameLauncher by lazy { LauncherHelperLambda(this, 0).invoke() as GameLauncher }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        setContent(this, view, J.c_2(-1119467325, LauncherContent(this, 1), true))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { LauncherStateCollector(this@LauncherFragment).collect() }
        }
    }
}
