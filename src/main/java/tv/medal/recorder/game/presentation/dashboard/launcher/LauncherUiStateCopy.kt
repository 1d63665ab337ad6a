package tv.medal.recorder.game.presentation.dashboard.launcher

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

/** The state with the given fields changed and the others kept (the data class copy its Kotlin callers use). */
@Suppress("UNCHECKED_CAST")
fun LauncherUiState.copy(
    searchText: String = this.searchText,
    filter: LauncherFilter = this.filter,
    isClippingWidgetChecked: Boolean = this.isClippingWidgetChecked,
    data: Flow<PagingData<LauncherGameItem>> = this.data as Flow<PagingData<LauncherGameItem>>,
    isProgress: Boolean = this.isProgress,
): LauncherUiState = LauncherUiState.copy(this, searchText, filter, isClippingWidgetChecked, data, isProgress, 0)
