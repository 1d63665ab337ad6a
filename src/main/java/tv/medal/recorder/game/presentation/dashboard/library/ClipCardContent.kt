/*
 * Lays out one clip card inside a column. The card has a full-width 4:3 thumbnail loaded through
 * Glide and cropped to fill, an optional duration badge in the bottom-end corner, and the video
 * and game titles below it. The private helper turns the clip's milliseconds into whole minutes
 * and seconds and passes them to a string resource. Colors, sizes, shapes and type styles come
 * from MedalTheme and the Local composition locals, so the card follows the app theme.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import designsystem.MedalTheme
import theme.LocalMedalColors
import theme.LocalMedalDimension
import theme.LocalMedalTypography
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.data.media.clip.LocalClip

// Duration badge shown over the thumbnail, formatted as minutes and seconds.
@Composable
private fun ColumnScope.renderDuration(clip: LocalClip) {
    val context = LocalContext.current
    val durationMillis = clip.durationMillis
    // Integer division drops partial seconds. For example, 125999 ms gives 125 s, which becomes 2
    // minutes and 5 seconds.
    val totalSeconds = durationMillis / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    val formatted = context.resources.getString(
        R.string.global_duration,
        minutes,
        seconds,
    )
    Text(
        text = formatted,
        modifier = Modifier.padding(LocalMedalDimension.current.grid1),
        color = LocalMedalColors.current.content,
        style = LocalMedalTypography.current.caption12,
    )
}

/**
 * Extends ColumnScope so the thumbnail box and the title column stack vertically in the caller's
 * column.
 */
@Composable
internal fun ColumnScope.ClipCardContent(clip: LocalClip) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MedalTheme.colors.backgroundVariant1),
    ) {
        // Height follows width at a 1.3333334 ratio, so a 360-wide card gets a 270-tall image
        // area.
        Box(
            modifier = Modifier
                .aspectRatio(1.3333334f)
                .fillMaxWidth(),
        ) {
            // Crop fills the whole area, trimming the edges of images whose shape does not match.
            GlideImage(
                imageModel = { clip.contentUri },
                modifier = Modifier.matchParentSize(),
                imageOptions = ImageOptions(
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                ),
                clearTarget = true,
            )
        }
        // The badge appears only for a positive duration; a zero or negative value hides it.
        if (clip.durationMillis > 0L) {
            // Aligned inside the outer Box, so it sits over the thumbnail, inset by one grid step
            // from the end and bottom edges.
            Card(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = MedalTheme.dimensions.grid1,
                        bottom = MedalTheme.dimensions.grid1,
                    ),
                shape = MedalTheme.shapes.small,
                colors = CardDefaults.cardColors(containerColor = MedalTheme.colors.contentBackground),
            ) {
                renderDuration(clip)
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Titles are kept to one line and end with an ellipsis, so every card keeps the same
        // height.
        Text(
            text = clip.videoTitle,
            modifier = Modifier
                .padding(horizontal = MedalTheme.dimensions.grid3)
                .padding(top = MedalTheme.dimensions.grid2),
            color = MedalTheme.colors.content,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MedalTheme.typography.title3,
        )
        // Uses the same style as the title but a secondary color, with bottom padding closing off
        // the card.
        Text(
            text = clip.gameTitle,
            modifier = Modifier
                .padding(horizontal = MedalTheme.dimensions.grid3)
                .padding(bottom = MedalTheme.dimensions.grid2),
            color = MedalTheme.colors.contentVariant1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MedalTheme.typography.title3,
        )
    }
}
