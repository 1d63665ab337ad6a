package tv.medal.recorder.game.presentation.dashboard.launcher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.q_2
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.l_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.launcher3.FilterSelectAction
import components.EmptyLauncherPlaceholder
import kotlinx.coroutines.flow.Flow
import progress.LoadingIndicator
import theme.AppTheme
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem
import ui.SelectableChip

/**
 * The launcher tab's screen, for one state of LauncherViewModel: the header, the search field, the
 * filter chips, the clipping-widget toggle and the grid of games the search found (paged from the
 * state's data), or a placeholder when it found none. Source form: it runs on the composer of the
 * running composition; the compiled callers reach it through G5.a_2.LauncherScreenContent.
 */
fun LauncherScreen(
    uiState: LauncherUiState,
    onSearchTextChange: (String) -> Unit,
    onItemClick: (LauncherGameItem) -> Unit,
    onItemLongClick: (LauncherGameItem) -> Unit,
    onFilterSelect: (LauncherFilter) -> Unit,
    onShowPopular: () -> Any?,
    onWidgetToggle: (Boolean) -> Unit,
    modifier: Modifier,
    composer: l_2,
) {
    Column(modifier = modifier.fillMaxSize()) {
        LauncherStyles.style.invoke(composer, 0)
        SearchField(uiState.searchText, onSearchTextChange)
        FilterChips(uiState.filter, onFilterSelect, composer)
        WidgetToggle(uiState, onWidgetToggle, composer)

        @Suppress("UNCHECKED_CAST")
        val items = (uiState.data as Flow<PagingData<*>>).collectAsLazyPagingItems()
        val gridState = rememberLazyGridState()
        // A new filter starts the grid from its first game.
        LaunchedEffect(uiState.filter) { GridScrollToTop(gridState).scroll() }
        when {
            uiState.isProgress -> LoadingIndicator()
            items.itemCount == 0 -> EmptyLauncherPlaceholder(onCtaClick = onShowPopular, composer = composer, changed = 0)
            else -> LazyVerticalGrid(columns = GridCells.Fixed(GRID_COLUMNS), state = gridState) {
                items(
                    count = items.itemCount,
                    key = { index -> (items.peek(index) as LauncherGameItem?)?.let(GameItemIdSelector.ID_SELECTOR) ?: index },
                ) { index ->
                    LauncherGridItemContent(items, onItemClick, onItemLongClick).invoke(this, index, composer, 0)
                }
            }
        }
    }
}

/**
 * The clipping-widget toggle, ticked while the widget is on the home screen: the merged lambda
 * p0_2 kind 4 (its first argument, a scope, is not read).
 */
private fun WidgetToggle(uiState: LauncherUiState, onWidgetToggle: (Boolean) -> Unit, composer: l_2) {
    val toggle: (Any?, Any?, Any?) -> Any? = androidx.compose.foundation.p0_2(4, uiState, onWidgetToggle)
    toggle(null, composer, 0)
}

/** Columns of the games grid. */
const val GRID_COLUMNS = 3

/**
 * The search field: what is typed is handed on as the search text; the clear icon, shown while
 * there is text, empties it (FilterSelectAction 0).
 */
private fun SearchField(searchText: String, onSearchTextChange: (String) -> Unit) {
    val query: MutableState<Any> = remember { mutableStateOf(TextFieldValue(searchText)) }
    val text = (query.value as TextFieldValue).text
    TextField(
        value = text,
        onValueChange = {
            query.value = TextFieldValue(it)
            onSearchTextChange(it)
        },
        singleLine = true,
        placeholder = { Text(stringResource(R.string.launcher_search_hint)) },
        leadingIcon = { Icon(painterResource(R.drawable.ic_search), null) },
        trailingIcon = if (text.isEmpty()) null else ({
            @Suppress("UNCHECKED_CAST")
            val clear = FilterSelectAction(0, query, onSearchTextChange as (Any) -> Unit)
            Icon(painterResource(R.drawable.ic_close_grey), stringResource(R.string.global_clear), Modifier.clickable(onClick = clear))
        }),
    )
}

/**
 * One chip per filter; the chosen one is marked. My games, Popular and Recent go through
 * FilterSelectAction (1, 2, 3); Installed keeps the games on the device only.
 */
private fun FilterChips(selected: LauncherFilter, onFilterSelect: (LauncherFilter) -> Unit, composer: l_2) {
    val chosen: MutableState<Any> = remember { mutableStateOf(selected) }
    chosen.value = selected
    @Suppress("UNCHECKED_CAST")
    val select = onFilterSelect as (Any) -> Unit
    Row {
        chip(R.string.launcher_my_games, selected == LauncherFilter.MY_GAMES, FilterSelectAction(1, chosen, select), composer)
        chip(R.string.launcher_owned, selected == LauncherFilter.INSTALLED, { onFilterSelect(LauncherFilter.INSTALLED) }, composer)
        chip(R.string.launcher_popular, selected == LauncherFilter.POPULAR, FilterSelectAction(2, chosen, select), composer)
        chip(R.string.launcher_recent, selected == LauncherFilter.RECENT, FilterSelectAction(3, chosen, select), composer)
    }
}

private fun chip(textRes: Int, isSelected: Boolean, onClick: () -> Unit, composer: l_2) =
    SelectableChip(stringResource(textRes), null, isSelected, onClick, null, composer as androidx.compose.runtime.Composer, 0, 2)
