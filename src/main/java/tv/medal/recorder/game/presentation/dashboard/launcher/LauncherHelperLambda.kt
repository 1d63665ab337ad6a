/*
 * Supplies no-argument launcher actions by a handler code fixed at construction. Code 0 builds a
 * GameLauncher for the fragment's activity. Any other code switches the view model to the POPULAR
 * filter and returns Unit.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import com.medal.analytics.core.AnalyticsTracker
import app.launcher2.GameLauncher
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import tv.medal.recorder.game.repositories.recorder.RecorderRepository

class LauncherHelperLambda(private val fragment: LauncherFragment, private val handler: Int) : () -> Any {
    override fun invoke(): Any {
        return when (handler) {
            0 -> createGameLauncher()
            else -> selectPopularFilter()
        }
    }

    /**
     * Both dependencies come from the application component's providers. The casts throw
     * ClassCastException if a provider yields another type.
     */
    private fun createGameLauncher(): GameLauncher {
        val factory = fragment.launcherHelperFactory
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        val activity = fragment.requireActivity()
        val component = factory.provider
        return GameLauncher(
            activity,
            component.appComponent.analyticsCoreProvider.get() as AnalyticsTracker,
            component.appComponent.recorderRepositoryProvider.get() as RecorderRepository,
        )
    }

    private fun selectPopularFilter() {
        fragment.viewModel.selectFilter(LauncherFilter.POPULAR)
    }
}
