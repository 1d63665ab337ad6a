/*
 * Renders one text field of the register form, picked by mode: 0 shows userName with the username
 * hint, and any other value shows email with the email hint. The two requester fields are
 * positional whatever their names: the first is attached to this field through a_2.j, the second
 * goes into the remembered LoginTextFieldLambda. RegisterScreenContent passes username then email
 * requesters for mode 0, and email then password requesters for mode 1. onAction and the value are
 * handed to StringTextField together with the hint and keyboard settings.
 */
package tv.medal.recorder.game.presentation.auth.register

import androidx.compose.foundation.text.g0_2
import androidx.compose.foundation.text.h0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.work.impl.model.f_2
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.auth.login.LoginTextFieldLambda
import tv.medal.recorder.game.utils.compose.component.TextFieldComponentKt as BaseTextFieldComponents

class RegisterFieldsContent2(
    val state: RegisterUiState,
    val usernameFocusRequester: FocusHandle,
    val onAction: (String) -> Unit,
    val emailFocusRequester: FocusHandle,
    val mode: Int
) : Function2<l_2, Int, Unit> {

    override fun invoke(composer: l_2, changed: Int) {
        val empty = androidx.compose.runtime.k_2.a
        if (mode == 0) {
            // Username field content
            if ((changed and 0xb) == 2) {
                val composerImpl = composer as p_2
                // When changed masked with 0xb equals 2 and B() returns true, P() is called and
                // the function returns without drawing the field.
                if (composerImpl.B()) {
                    composerImpl.P()
                    return
                }
            }
            val value = state.userName
            val placeHolder = f_2.c0(R.string.register_username_hint, composer)
            val modifier = androidx.compose.ui.focus.a_2.j(usernameFocusRequester)
            val keyboardOptions = h0_2(0, 6, 23)
            val composerImpl = composer as p_2
            composerImpl.U(-20871065)
            // The value from K() is compared by identity with the k_2.a sentinel; only on a match
            // is a new LoginTextFieldLambda built and handed to g0, otherwise the stored one is
            // reused.
            var remembered = composerImpl.K()
            if (remembered === empty) {
                // In this branch the lambda gets the second requester, which holds the email
                // requester when called from RegisterScreenContent.
                remembered = LoginTextFieldLambda(emailFocusRequester)
                composerImpl.g0(remembered)
            }
            val onNext = remembered as Function1<*, *>
            composerImpl.t(false)
            BaseTextFieldComponents.StringTextField(
                value, modifier, null, null, false, false, placeHolder, false, null, keyboardOptions,
                g0_2(null, onNext, 59), true, 0, 0, null, 0.0f, null, null, null, onAction, composerImpl,
                805306368, 48, 520636
            )
        } else {
            // Email field content
            if ((changed and 0xb) == 2) {
                val composerImpl = composer as p_2
                if (composerImpl.B()) {
                    composerImpl.P()
                    return
                }
            }
            val value = state.email
            val placeHolder = f_2.c0(R.string.register_email_hint, composer)
            val keyboardOptions = h0_2(6, 6, 19)
            val composerImpl = composer as p_2
            // Same remember pattern as the username branch, but U() gets a different number, and
            // the second requester here holds the password requester.
            composerImpl.U(-20836054)
            var remembered = composerImpl.K()
            if (remembered === empty) {
                remembered = LoginTextFieldLambda(emailFocusRequester)
                composerImpl.g0(remembered)
            }
            val onNext = remembered as Function1<*, *>
            composerImpl.t(false)
            val keyboardActions = g0_2(null, onNext, 59)
            // Unlike the username branch, the modifier is built inline, still from the first
            // requester field.
            BaseTextFieldComponents.StringTextField(
                value, androidx.compose.ui.focus.a_2.j(usernameFocusRequester), null, null, false, false,
                placeHolder, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, 0.0f, null, null,
                null, onAction, composerImpl, 805306368, 48, 520636
            )
        }
    }
}
