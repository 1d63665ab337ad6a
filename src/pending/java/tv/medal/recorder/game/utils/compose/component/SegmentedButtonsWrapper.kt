/*
 * Keeps every argument of one composable call so that the call can be repeated later as a
 * (Composer, Int) function. The stored values are passed through unchanged together with the
 * supplied composer.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import com.bumptech.glide.d_2

class SegmentedButtonsWrapper(
    private val modifier: Modifier,
    private val resId: Int,
    private val iconRes: Int?,
    private val iconSize: Float,
    private val text: String,
    private val formatArgs: Array<Any>,
    private val spacing: Float,
    private val padding: Float,
    private val count: Int,
    private val onEvent: ((Any?) -> Unit)?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    // Calls the composable again with the arguments it was first called with.
    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags has its lowest bit set before it goes through r_2.n; defaultFlags is passed
        // as stored.
        d_2.q(
          modifier,
          resId,
          iconRes,
          iconSize,
          text,
          formatArgs,
          spacing,
          padding,
          count,
          onEvent,
          composer,
          r_2.n(changedFlags or 1),
          defaultFlags
        )
    }

}
