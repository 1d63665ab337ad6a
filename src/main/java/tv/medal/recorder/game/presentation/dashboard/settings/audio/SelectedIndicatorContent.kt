/*
 * Draws just the gold check image; the column scope and changed flags it is invoked with are not
 * read.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import tv.medal.recorder.game.R

/** The mark under the selected audio source's card: a gold check. */
object SelectedIndicatorContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // A null contentDescription marks the image as decorative for accessibility.
        Image(painter = painterResource(R.drawable.ic_check_circle_gold), contentDescription = null)
    }
}
