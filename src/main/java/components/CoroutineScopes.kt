package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import theme.AppTheme
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

/** The launcher grid's game tile (compiled form: composer and changed flags last). */
object CoroutineScopes {
    /**
     * The game's poster (its icon on the device when it has one, else the category's thumbnail)
     * over its name. A tap hides the keyboard (the search field may have it) and hands the game to
     * onClick; a long press hands it to onLongClick.
     */
    @JvmStatic
    fun LauncherItem(
        item: LauncherGameItem,
        onClick: (LauncherGameItem) -> Unit,
        onLongClick: (LauncherGameItem) -> Unit,
        composer: l_2,
        changed: Int,
    ) {
        val keyboard = LocalSoftwareKeyboardController.current
        @Suppress("UNCHECKED_CAST")
        val tap = androidx.compose.foundation.lazy.q_2(11, keyboard, onClick, item) as () -> Unit
        Column(
            modifier = Modifier
                .combinedClickable(onLongClick = { onLongClick(item) }, onClick = tap)
                .padding(AppTheme.dimens(composer).padding),
        ) {
            Image(painter = item.posterIconDrawable ?: item.posterUrl, contentDescription = null)
            Text(item.displayName, style = AppTheme.typography(composer).body, maxLines = 1)
        }
    }
}
