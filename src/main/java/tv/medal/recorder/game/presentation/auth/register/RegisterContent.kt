package tv.medal.recorder.game.presentation.auth.register

import androidx.compose.foundation.layout.Z_2
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.State
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

/**
 * The register screen (source form): a back button over the register form, the first commit's
 * RegisterScreenContent (title, the user name, e-mail and password sections with their headers and
 * errors, the password field's visibility toggle and Finish). [onTogglePassword] shows or masks the
 * password; [modifier] is not used.
 */
@Suppress("UNCHECKED_CAST")
fun RegisterContent(
    state: State<RegisterUiState>,
    onBackPressed: () -> Unit,
    onRegister: () -> Unit,
    onUsernameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onTogglePassword: () -> Unit,
    modifier: Any?,
) {
    val usernameFocus = remember { FocusRequester() }
    val emailFocus = remember { FocusRequester() }
    val passwordFocus = remember { FocusRequester() }
    IconButton(onClick = onBackPressed) {
        Icon(painter = null, contentDescription = "Back")
    }
    RegisterScreenContent(
        state as n1_2<RegisterUiState>, onRegister, usernameFocus, onUsernameChanged, emailFocus, onEmailChanged,
        passwordFocus, onPasswordChanged, onTogglePassword,
    ).invoke(Z_2(0f, 0f, 0f, 0f), p_2.current(), 0)
}
