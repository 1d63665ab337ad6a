package tv.medal.recorder.game.presentation.dashboard.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import clips.LocalClipsRepository
import com.medal.analytics.core.AnalyticsTracker
import errors.ErrorMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.PreferencesStore
import tv.medal.recorder.game.models.data.clips.LocalClipsData
import tv.medal.recorder.game.models.data.media.clip.LocalClip

class LibraryViewModel(
    val repository: LocalClipsRepository,
    val analytics: AnalyticsTracker,
    val preferenceStore: PreferencesStore,
    val errorMapper: ErrorMapper,
) : ViewModel() {

    /**
     * Stays Idle until the first LocalClipsData is applied.
     */
    val uiState = MutableStateFlow<LibraryScreenState>(LibraryLoadingState.Idle)

    val readOnlyUiState = uiState

    val eventFlow = MutableSharedFlow<LibraryEvent>()

    val liveUiState = eventFlow.asLiveData()

    val refreshTrigger = MutableSharedFlow<Unit>()

    val selectedClips = arrayListOf<LocalClip>()

    // No clips and no active search shows the empty state; otherwise the current multi-select flag is kept.
    private fun applyClipsData(localClipsData: LocalClipsData) {
        val newState = if (localClipsData.clips.isEmpty() && localClipsData.searchText.isBlank()) {
            LibraryLoadingState.Empty
        } else {
            val previousState = uiState.value
            // Only an existing search state keeps its multi-select flag; coming from Idle or Empty
            // it starts false, so a fresh list is never in multi-select.
            val isSearching = previousState is LibrarySearchState && previousState.isSearching
            LibrarySearchState(
                items = localClipsData.clips,
                searchText = localClipsData.searchText,
                selectedItems = selectedClips,
                isSearching = isSearching,
            )
        }
        // Assigning an equal state does not re-emit, because StateFlow conflates equal values.
        uiState.value = newState
    }
}
