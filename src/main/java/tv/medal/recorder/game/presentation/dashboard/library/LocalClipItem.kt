package tv.medal.recorder.game.presentation.dashboard.library

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import designsystem.MedalTheme
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.data.media.clip.LocalClip

/**
 * One clip of the library grid: its card (thumbnail, duration, title and game, ClipCardContent),
 * with a check mark while the clip is selected. A tap hands the clip to onClipClicked, a long press
 * to onClipLongPress. Called in compiled form, with the composer of the grid item.
 */
fun LocalClipItem(
    clip: LocalClip,
    onClipClicked: (LocalClip) -> Unit,
    onClipLongPress: (LocalClip) -> Unit,
    composer: Composer,
    changed: Int,
) {
    Card(
        modifier = Modifier
            .padding(MedalTheme.dimensions.grid1)
            .combinedClickable(
                onLongClick = LibraryClipAction(onClipLongPress, clip, 1),
                onClick = LibraryClipAction(onClipClicked, clip, 0),
            ),
        shape = MedalTheme.shapes.medium,
    ) {
        ClipCardContent(clip)
        if (clip.isSelected) {
            Icon(painterResource(R.drawable.ic_check_circle_gold), contentDescription = null)
        }
    }
}
