/*
 * Wraps a RegisterViewModel as a zero-argument function reference that reports the name register
 * when action is 1 and onBackPressed otherwise. Calling it runs perform, which reads the view
 * model back from receiver and launches a new coroutine on every call.
 */
package tv.medal.recorder.game.presentation.auth.register

import com.fasterxml.jackson.annotation.I_2
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch

class RegisterActionReference(
    viewModel: RegisterViewModel,
    val action: Int // 0 = onBackPressed, 1 = register
) : AdaptedFunctionReference(
    0,
    viewModel,
    RegisterViewModel::class.java,
    if (action != 1) "onBackPressed" else "register",
    if (action != 1) "onBackPressed()Lkotlinx/coroutines/Job;" else "register()Lkotlinx/coroutines/Job;",
    8
), () -> Any? {

    fun perform() {
        val viewModel = receiver as RegisterViewModel
        when (action) {
            // Only action 0 emits through ClearErrorsEmitter; every other value, 1 included, loads
            // the captcha key, and repeated calls start coroutines that run side by side.
            0 -> I_2.E(viewModel).launch { ClearErrorsEmitter(viewModel).emit() }
            else -> I_2.E(viewModel).launch { CaptchaKeyLoader(viewModel).load() }
        }
    }

    override fun invoke() {
        perform()
    }
}
