package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import designsystem.MedalTheme
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.data.media.clip.LocalClip
import tv.medal.recorder.game.presentation.dashboard.library.ClipIntSelector
import tv.medal.recorder.game.presentation.dashboard.library.LibraryContentState
import tv.medal.recorder.game.presentation.dashboard.library.LibraryScreenContentTypeLambda
import tv.medal.recorder.game.presentation.dashboard.library.LibraryScreenItemLambda
import tv.medal.recorder.game.presentation.dashboard.library.LibraryScreenKeyLambda
import tv.medal.recorder.game.presentation.dashboard.library.LibraryScreenState
import tv.medal.recorder.game.presentation.dashboard.library.LibrarySearchState

/**
 * The Library tab: the title, a search field and the clips in a two-column grid, or, when there are
 * no clips and no search, the empty placeholder. Typing hands the text to onSearch; a tap and a long
 * press on a clip hand it to onClipClick and onClipLongClick. Before the first load (the initial
 * state) only the title shows.
 */
@Composable
fun LibraryScreen(
    state: LibraryScreenState,
    onSearch: (String) -> Unit,
    onClipClick: (LocalClip) -> Unit,
    onClipLongClick: (LocalClip) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = MedalTheme.dimensions.grid2)) {
        Text(
            text = stringResource(R.string.library_title),
            color = MedalTheme.colors.content,
            style = MedalTheme.typography.title2,
        )
        when (state) {
            LibraryContentState.Empty -> EmptyLibrary()
            is LibrarySearchState -> {
                // The field keeps what was typed; the state's text is reset when a clip is selected.
                val searchText = remember { mutableStateOf(state.searchText) }
                TextField(
                    value = searchText.value,
                    onValueChange = { text ->
                        searchText.value = text
                        onSearch(text)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(R.string.library_search_label)) },
                    singleLine = true,
                )
                val clips = state.data
                LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.fillMaxSize()) {
                    items(
                        clips.size,
                        LibraryScreenKeyLambda(ClipIntSelector, clips),
                        null,
                        LibraryScreenContentTypeLambda(clips),
                        LibraryScreenItemLambda(clips, onClipClick, onClipLongClick),
                    )
                }
            }
            else -> Unit
        }
    }
}

/** No clips yet: the placeholder and the three steps to the first clip. */
@Composable
private fun EmptyLibrary() {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = MedalTheme.dimensions.grid4)) {
        Image(painterResource(R.drawable.ic_empty_placeholder), contentDescription = null)
        Text(stringResource(R.string.library_empty_placeholder_title), style = MedalTheme.typography.title3)
        Text(stringResource(R.string.library_empty_placeholder_subtitle), style = MedalTheme.typography.body14)
        listOf(
            R.string.library_empty_label_1 to R.string.library_empty_description_1,
            R.string.library_empty_label_2 to R.string.library_empty_description_2,
            R.string.library_empty_label_3 to R.string.library_empty_description_3,
        ).forEach { (label, description) ->
            Text(stringResource(label), style = MedalTheme.typography.title4)
            Text(stringResource(description), style = MedalTheme.typography.body14, color = MedalTheme.colors.contentVariant1)
        }
    }
}
