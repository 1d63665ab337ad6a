package utils

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.StandInMutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.compose.foundation.text.g0_2
import androidx.compose.foundation.text.h0_2
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import tv.medal.recorder.game.utils.compose.component.TextFieldComponentKt
import androidx.compose.ui.res.stringResource
import components.CommonComponents
import com.hcaptcha.sdk.HCaptcha
import navigation.AgeNavigator
import navigation.LocalAgeNavigator
import theme.AppTheme
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.auth.register.RegisterActionReference
import tv.medal.recorder.game.presentation.auth.register.RegisterEventCollector
import tv.medal.recorder.game.presentation.auth.register.RegisterFieldChangeHandler
import tv.medal.recorder.game.presentation.auth.register.RegisterFieldsContent2
import tv.medal.recorder.game.presentation.auth.register.RegisterViewModel

/**
 * A merged class of the compiled code; its app member here is the register screen (called by the
 * register route and by its restart lambda, animation.core.M_2 kind 12).
 */
object ContextUtils {
    /**
     * The register screen: user name, e-mail and password fields with their errors, the live
     * password strength, and Finish (enabled once the input is valid). When the view model asks for
     * the captcha, it is verified and its token kept as the "captcha_key" preference, and the
     * registration goes on.
     */
    @JvmStatic
    fun RegisterScreen(model: RegisterViewModel, composer: l_2, changed: Int) {
        val impl = composer as p_2
        val context = impl.context
        val navigator = impl.m(LocalAgeNavigator) as AgeNavigator
        val captchaVisible = remember { StandInMutableState(false) }
        LaunchedEffect(model) { RegisterEventCollector(model, context, navigator, captchaVisible).invoke(this) }
        val state = model.stateFlow.collectAsState().value
        Column {
            val onBack = RegisterActionReference(model, 0)
            IconButton(onClick = { onBack.invoke() }) {
                Icon(painter = null, contentDescription = "Back")
            }
            Text(text = stringResource(R.string.register_title), color = AppTheme.colors(impl).textPrimary)
            Text(text = stringResource(R.string.register_subtitle), color = AppTheme.colors(impl).textPrimary)
            // The user name and e-mail fields are the first commit's (RegisterFieldsContent2 modes 0
            // and 1): each field's keyboard Next moves the focus to the following field.
            val usernameFocus = remember { FocusRequester() }
            val emailFocus = remember { FocusRequester() }
            val passwordFocus = remember { FocusRequester() }
            CommonComponents.errorSection(
                null, state.userNameError, null, null,
                RegisterFieldsContent2(state, usernameFocus, onChange(RegisterFieldChangeHandler(model, 1)), emailFocus, 0), impl, 0, 13,
            )
            CommonComponents.errorSection(
                null, state.emailError, null, null,
                RegisterFieldsContent2(state, emailFocus, onChange(RegisterFieldChangeHandler(model, 0)), passwordFocus, 1), impl, 0, 13,
            )
            // The password field as the first commit's password field (AuthFieldLambda kind 1) makes
            // it: the kit's text field, masked unless shown, the keyboard's Done action registers.
            val onRegister = RegisterActionReference(model, 1)
            CommonComponents.errorSection(
                null, state.passwordError, null, null,
                H9.H_2.l(impl, -90367701, { c: l_2, _: Int ->
                    TextFieldComponentKt.StringTextField(
                        state.password, androidx.compose.ui.focus.a_2.j(passwordFocus), null, null, false, false,
                        stringResource(R.string.register_password_hint), state.passwordError != null,
                        if (state.showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                        h0_2(7, 7, 19), g0_2({ _: Any? -> onRegister.invoke() }, null, 62), true, 0, 0, null, 0f,
                        null, null, null, onChange(RegisterFieldChangeHandler(model, 2)), c, 0, 0, 0x7F03C,
                    )
                }),
                impl, 24576, 13,
            )
            state.passwordStrength?.let { Text(text = stringResource(strengthLabel(it))) }
            val onFinish = RegisterActionReference(model, 1)
            Button(onClick = { onFinish.invoke() }, enabled = state.inputValid) {
                Text(text = stringResource(R.string.global_finish))
            }
        }
        // Each showing of the captcha is counted, so a captcha asked for again is verified again.
        val showings = remember { intArrayOf(0, 0) }
        if (captchaVisible.value && showings[1] == 0) showings[0]++
        showings[1] = if (captchaVisible.value) 1 else 0
        if (captchaVisible.value) CaptchaDialog(model, context, captchaVisible, showings[0])
    }

    /** The view model's field setter as the fields' change callback (its result is not used). */
    @Suppress("UNCHECKED_CAST")
    private fun onChange(handler: RegisterFieldChangeHandler) = handler as (String) -> Unit

    /** The strength score (0 to 6) as a word: weak, normal, good, strong. */
    private fun strengthLabel(score: Int): Int = when {
        score <= 1 -> R.string.auth_password_strength_week
        score <= 3 -> R.string.auth_password_strength_normal
        score <= 5 -> R.string.auth_password_strength_good
        else -> R.string.auth_password_strength_strong
    }

    /** The captcha: its token is kept for the registration, which then goes on; closing it ends it. */
    private fun CaptchaDialog(model: RegisterViewModel, context: Context, visible: StandInMutableState<Boolean>, showing: Int) {
        LaunchedEffect(showing) {
            HCaptcha.getClient(context, context.getString(R.string.hcaptcha_key))
                .addOnSuccessListener { response ->
                    model.preferences.sharedPreferences.edit().putString("captcha_key", response.tokenResult).apply()
                    visible.value = false
                    model.register()
                }
                .addOnFailureListener { visible.value = false }
                .verifyWithHCaptcha()
        }
        Text(text = "hCaptcha")
    }
}
