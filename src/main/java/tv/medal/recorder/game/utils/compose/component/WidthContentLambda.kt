/*
 * Calls a width-taking composable with a stored Float wrapped as Dp, so that it can be used where
 * a no-argument composable is expected.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class WidthContentLambda(
    private val content: @Composable (Dp) -> Unit,
    private val size: Float
) {

    @Composable
    operator fun invoke() {
        content(Dp(size))
    }

}
