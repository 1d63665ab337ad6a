package content

import androidx.compose.foundation.text.g0_2
import androidx.compose.foundation.text.h0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n1_2
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import components.CommonComponents
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.auth.login.LoginUiState
import tv.medal.recorder.game.utils.compose.component.TextFieldComponentKt

/**
 * The login form under the e-mail field: the password field (masked unless showPassword, the
 * keyboard's Done action logs in), its error, and the create-account link. Called in compiled form
 * as the content of the e-mail error section.
 */
class LoginFormContent(
    private val state: n1_2<*>,
    private val onLogin: Function0<Unit>,
    private val passwordFocusRequester: FocusRequester,
    private val onPasswordChanged: Function1<String, Unit>,
    private val onCreateAccount: Function0<Unit>,
    private val arity: Int,
) : Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changed: Int) {
        val uiState = state.value as LoginUiState
        val hint = androidx.work.impl.model.f_2.c0(R.string.login_password_hint, composer)
        val visualTransformation = if (uiState.showPassword) VisualTransformation.None else PasswordVisualTransformation()
        // Password keyboard (type 7), Done action (7); the other options keep their defaults.
        val keyboardOptions = h0_2(7, 7, 19)
        val keyboardActions = g0_2({ _: Any? -> onLogin() }, null, 62)
        CommonComponents.errorSection(
            null, uiState.passwordError, null, null,
            H9.H_2.l(composer, -1178446020, { c: l_2, _: Int ->
                TextFieldComponentKt.StringTextField(
                    uiState.password, androidx.compose.ui.focus.a_2.j(passwordFocusRequester), null, null, false,
                    false, hint, uiState.passwordError != null, visualTransformation, keyboardOptions,
                    keyboardActions, true, 0, 0, null, 0f, null, null, null, onPasswordChanged, c,
                    0, 0, 0x7F03C,
                )
            }),
            composer, 24576, 13,
        )
        CommonComponents.textButton(
            androidx.work.impl.model.f_2.c0(R.string.login_create_account_cta, composer),
            onCreateAccount, null, null, composer, 0, 0,
        )
    }
}
