package utils

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.StandInMutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import com.hcaptcha.sdk.HCaptcha
import navigation.AgeNavigator
import navigation.LocalAgeNavigator
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.auth.register.RegisterActionReference
import tv.medal.recorder.game.presentation.auth.register.RegisterEventCollector
import tv.medal.recorder.game.presentation.auth.register.RegisterFieldChangeHandler
import tv.medal.recorder.game.presentation.auth.register.RegisterContent
import tv.medal.recorder.game.presentation.auth.register.RegisterHidePasswordAction
import tv.medal.recorder.game.presentation.auth.register.RegisterViewModel

/**
 * A merged class of the compiled code; its app member here is the register screen (called by the
 * register route and by its restart lambda, animation.core.M_2 kind 12).
 */
object ContextUtils {
    /**
     * The register screen: the view model's state and actions handed to the register form
     * (RegisterContent), its effects handled from the first composition. When the view model asks
     * for the captcha, it is verified and its token kept as the "captcha_key" preference, and the
     * registration goes on.
     */
    @JvmStatic
    fun RegisterScreen(model: RegisterViewModel, composer: l_2, changed: Int) {
        val impl = composer as p_2
        val context = impl.context
        val navigator = impl.m(LocalAgeNavigator) as AgeNavigator
        val captchaVisible = remember { StandInMutableState(false) }
        LaunchedEffect(model) { RegisterEventCollector(model, context, navigator, captchaVisible).invoke(this) }
        val state = model.stateFlow.collectAsState()
        // The first commit's register form (RegisterScreenContent) under a back button; the view
        // model's setters are the fields' change callbacks.
        val onBack = RegisterActionReference(model, 0)
        val onRegister = RegisterActionReference(model, 1)
        val onTogglePassword = RegisterHidePasswordAction(model)
        RegisterContent(
            state, { onBack.invoke() }, { onRegister.invoke() }, onChange(RegisterFieldChangeHandler(model, 1)),
            onChange(RegisterFieldChangeHandler(model, 0)), onChange(RegisterFieldChangeHandler(model, 2)),
            { onTogglePassword.invoke() }, null,
        )
        // Each showing of the captcha is counted, so a captcha asked for again is verified again.
        val showings = remember { intArrayOf(0, 0) }
        if (captchaVisible.value && showings[1] == 0) showings[0]++
        showings[1] = if (captchaVisible.value) 1 else 0
        if (captchaVisible.value) CaptchaDialog(model, context, captchaVisible, showings[0])
    }

    /** The view model's field setter as the fields' change callback (its result is not used). */
    @Suppress("UNCHECKED_CAST")
    private fun onChange(handler: RegisterFieldChangeHandler) = handler as (String) -> Unit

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
