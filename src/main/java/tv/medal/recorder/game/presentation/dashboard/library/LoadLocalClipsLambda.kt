/*
 * Builds local clip data on another coroutine context, then hands it to the view model; any
 * exception from building or applying it is reported from a coroutine launched in the view model's
 * scope.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import H9.P_2
import clips.LocalClipsDataBuilder
import tv.medal.recorder.game.models.data.clips.LocalClipsData

class LoadLocalClipsLambda(private val viewModel: LibraryViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            val clipStore = viewModel.repository
            // Suspends until the builder returns, so applyClipsData runs only with a finished
            // result.
            val data: LocalClipsData = withContext(P_2.c, LocalClipsDataBuilder(clipStore, "", null))
            viewModel.applyClipsData(data)
        }.onFailure { error ->
            // Any failure is handed to the view model's scope for reporting
            viewModel.viewModelScope.launch { reportError(viewModel, error) }
        }
    }
}
