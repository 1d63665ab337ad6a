/*
 * Compose pieces for the register form. The two field labels share the theme's caption12 style and
 * content color. The preview draws RegisterContent against local state, with callbacks from
 * NoOpAction and NonNullStringLambda and null as the last argument.
 */
package tv.medal.recorder.game.presentation.auth.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import theme.LocalMedalColors
import theme.LocalMedalTypography
import tv.medal.recorder.game.R

internal val registerUsernameLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.register_username_label),
        style = LocalMedalTypography.current.caption12,
        color = LocalMedalColors.current.content
    )
}

internal val registerEmailLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.register_email_label),
        style = LocalMedalTypography.current.caption12,
        color = LocalMedalColors.current.content
    )
}

internal val registerContentPreview: @Composable () -> Unit = {
    val stateHolder = remember { mutableStateOf(RegisterUiState()) }
    RegisterContent(
        stateHolder,
        NoOpAction.first,
        NoOpAction.second,
        NonNullStringLambda.ZERO_MODE,
        NonNullStringLambda.ONE_MODE,
        NonNullStringLambda.TWO_MODE,
        NoOpAction.third,
        null
    )
}
