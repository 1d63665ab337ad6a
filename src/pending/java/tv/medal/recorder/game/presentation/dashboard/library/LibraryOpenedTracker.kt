package tv.medal.recorder.game.presentation.dashboard.library

import kotlinx.coroutines.CoroutineScope
import tv.medal.recorder.game.data.analytics.LibraryScreens

class LibraryOpenedTracker(val fragment: LibraryFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used. LaunchedEffect is keyed on Unit, so this fires once each time the
     * content enters composition.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.analytics.track(LibraryScreens.library)
    }
}
