/*
 * Applies each clip result to the view model and waits two seconds. Then, if there are more than
 * five clips and the in_app_review_key preference is false or absent, it emits
 * LibraryLoadingState.Loading.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import tv.medal.recorder.game.models.data.clips.LocalClipsData

internal suspend fun reviewPromptCollector(
    viewModel: LibraryViewModel,
    clipsData: LocalClipsData,
) {
    viewModel.applyClipsData(clipsData)
    // Under collectLatest in fetchData, a newer result arriving during this wait cancels the
    // check, so only a result that stays current for two seconds can emit.
    delay(2.toDuration(DurationUnit.SECONDS))
    if (clipsData.clips.size > 5 &&
        !viewModel.preferenceStore.preferences.getBoolean("in_app_review_key", false)
    ) {
        viewModel.eventFlow.emit(LibraryLoadingState.Loading)
    }
}
