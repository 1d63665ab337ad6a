/*
 * Composes the launcher screen in two levels chosen by a handler code. Any code other than 0 wraps
 * a handler-0 instance in AppTheme.themed. Handler 0 reads the view model's UI state and draws
 * LauncherScreenContent.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import G5.a_2
import H9.H_2
import P5.b_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.r_2
import theme.AppTheme

/**
 * Handles content composition for LauncherFragment.
 */
class LauncherContent(private val fragment: LauncherFragment, private val handler: Int) : (l_2, Int) -> Any? {
    override fun invoke(p1: l_2, p2: Int): Any? {
        return when (handler) {
            0 -> invokeContent(p1, p2)
            else -> invokeScreen(p1, p2)
        }
    }

    private fun invokeContent(composer: l_2, value: Int) {
        // P() is called instead of drawing only when value and 11 equals 2 and composer.B() is
        // true. For example, value 2 gives 2 and may take that path, while value 3 gives 3 and
        // always draws.
        if ((value and 11) == 2 && (composer as p_2).B()) {
            composer.P()
        } else {
            val uiState = b_2.s(fragment.viewModel.uiState, composer).value as LauncherUiState
            r_2.c(Unit, { LauncherTrackingSuspend(fragment).trackScreenView() }, composer)
            // The callbacks are, in order: message, click, long click, filter, POPULAR filter and
            // widget update.
            a_2.LauncherScreenContent(
                uiState,
                LauncherCallbacks(fragment, 0),
                LauncherCallbacks(fragment, 1),
                LauncherCallbacks(fragment, 2),
                LauncherCallbacks(fragment, 3),
                LauncherHelperLambda(fragment, 1),
                LauncherCallbacks(fragment, 4),
                null,
                composer,
                0,
                128,
            )
        }
    }

    private fun invokeScreen(composer: l_2, value: Int) {
        if ((value and 11) == 2 && (composer as p_2).B()) {
            composer.P()
        } else {
            AppTheme.themed(H_2.l(composer, -2036361212, LauncherContent(fragment, 0)), composer as androidx.compose.runtime.Composer, 6)
        }
    }
}
