/*
 * Composable lambdas for the login top bar and surface, each wiring the back and create-account
 * callbacks into shared components.
 */
package tv.medal.recorder.game.presentation.auth.login

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import layouts.twoActionContent
import theme.LocalColors
import theme.LocalShapes
import theme.ThemedSurface
import topbar.MedalTopBar

internal fun loginTopBar(
    backAction: () -> Unit,
    callback: () -> Unit,
): @Composable () -> Unit = {
    MedalTopBar(onBack = backAction, actions = createAccountAction(callback))
}

/**
 * contentColorFor picks the colour paired with the background in the Material scheme and falls
 * back to the current content colour otherwise.
 */
internal fun loginSurface(
    backAction: () -> Unit,
    callback: () -> Unit,
): @Composable () -> Unit = {
    ThemedSurface(
        shape = LocalShapes.current.surface,
        contentColor = contentColorFor(LocalColors.current.background),
        content = twoActionContent(backAction, callback),
    )
}
