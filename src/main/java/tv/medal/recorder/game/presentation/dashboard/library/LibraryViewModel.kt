/*
 * Holds the library screen's state: a state flow the screen renders, a shared flow of events also
 * exposed as LiveData, and the selected clips. applyClipsData maps each clip result to the empty
 * state or to a search state.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import clips.LocalClipsRepository
import com.medal.analytics.core.AnalyticsTracker
import errors.ErrorMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.PreferencesStore
import tv.medal.recorder.game.models.data.clips.LocalClipsData
import tv.medal.recorder.game.models.data.media.clip.LocalClip

class LibraryViewModel(
    val repository: LocalClipsRepository,
    val analytics: AnalyticsTracker,
    val preferenceStore: PreferencesStore,
    val errorMapper: ErrorMapper,
) : ViewModel() {

    val uiState = MutableStateFlow<LibraryScreenState>(LibraryContentState.Content)

    val readOnlyUiState = uiState

    val eventFlow = MutableSharedFlow<LibraryState>()

    val liveUiState = eventFlow.asLiveData()

    val refreshRequests = MutableSharedFlow<String>()

    /**
     * The same list instance goes into every search state, so edits to it are visible through all
     * of them.
     */
    val selectedClips = arrayListOf<LocalClip>()

    // No clips and no active search shows the empty state; otherwise the current multi-select flag is kept.
    internal fun applyClipsData(localClipsData: LocalClipsData) {
        // Zero clips with the text "abc" still gives a search state with an empty list. Only zero
        // clips with blank text gives Empty.
        val newState = if (localClipsData.clips.isEmpty() && localClipsData.searchText.isBlank()) {
            LibraryContentState.Empty
        } else {
            val previousState = uiState.value
            // Selection mode carries over from the previous state. Coming from Empty or any
            // non-search state, it resets to false.
            val isSearching = previousState is LibrarySearchState && previousState.selectionMode
            LibrarySearchState(
                localClipsData.searchText,
                localClipsData.clips,
                selectedClips,
                isSearching,
            )
        }
        uiState.value = newState
    }
}
