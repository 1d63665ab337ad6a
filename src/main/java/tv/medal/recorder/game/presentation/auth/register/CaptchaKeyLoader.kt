/*
 * Starts registration with the captcha key stored in preferences, or asks the UI to show a captcha
 * when none is stored.
 */
package tv.medal.recorder.game.presentation.auth.register

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class CaptchaKeyLoader(
    private val viewModel: RegisterViewModel,
) {

    suspend fun load() {
        // orEmpty turns a null result into an empty string, so a missing key and an empty key both
        // take the captcha path.
        val captchaKey = viewModel.preferences.sharedPreferences.getString("captcha_key", "").orEmpty()
        if (captchaKey.isNotEmpty()) {
            // Sending runs in its own coroutine in the view model's scope, so load returns without
            // waiting for the request.
            viewModel.viewModelScope.launch {
                RegisterRequestSender(this, viewModel, captchaKey).send()
            }
        } else {
            // No stored captcha key yet: ask the UI to show the captcha
            delay(500.milliseconds)
            viewModel.events.tryEmit(ShowCaptcha.INSTANCE)
        }
    }
}
