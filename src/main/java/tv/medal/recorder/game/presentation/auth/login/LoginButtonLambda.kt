/*
 * Builds composable lambdas that draw a password visibility toggle from login or register UI
 * state. showPassword is read inside the lambda, so the toggle recomposes when that state changes.
 */
package tv.medal.recorder.game.presentation.auth.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import inputs.PasswordToggle
import tv.medal.recorder.game.presentation.auth.register.RegisterUiState

internal fun loginPasswordToggle(
    buttonAction: State<LoginUiState>,
    callback: () -> Unit,
): @Composable () -> Unit = {
    PasswordToggle(visible = buttonAction.value.showPassword, onClick = callback)
}

internal fun registerPasswordToggle(
    buttonAction: State<RegisterUiState>,
    callback: () -> Unit,
): @Composable () -> Unit = {
    PasswordToggle(visible = buttonAction.value.showPassword, onClick = callback)
}
