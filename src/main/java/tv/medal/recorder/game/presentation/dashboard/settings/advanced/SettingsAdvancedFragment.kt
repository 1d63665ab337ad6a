/*
 * Hosts the advanced settings page as a Compose view, with a fragment-scoped view model and an
 * injected analytics tracker. The view is built in onCreateView. Once it exists, onViewCreated
 * records the screen view and attaches the back-press observer to the view's lifecycle.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import common.setContent
import com.medal.analytics.core.AnalyticsTracker
import javax.inject.Inject
import backpress.BackPressCallback as ViewLifecycleObserver
import tv.medal.recorder.game.data.analytics.SettingsScreens

class SettingsAdvancedFragment : HiltSettingsAdvancedFragment() {

    internal val viewModel: SettingsAdvancedViewModel by viewModels()
    private val observer = ViewLifecycleObserver(this)

    @Inject
    lateinit var medalAnalytics: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is made on each call, so a recreated view gets fresh content bound to
        // this fragment.
        val composeView = ComposeView(requireContext())
        // The page in its compiled form: the theme around the screen on this fragment's view model.
        setContent(this, composeView, J.c_2(-785964176, SettingsAdvancedLambda(this, 2), true))
        return composeView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        medalAnalytics.track(SettingsScreens.advancedSettings)
        // Each new view brings a new view lifecycle owner, so the observer is added again on every
        // view creation and follows only the current view.
        viewLifecycleOwner.lifecycle.addObserver(observer)
    }


}
