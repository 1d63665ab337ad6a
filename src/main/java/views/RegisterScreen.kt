package views

import androidx.compose.runtime.l_2
import androidx.lifecycle.viewmodel.compose.viewModel
import tv.medal.recorder.game.presentation.auth.register.RegisterViewModel
import utils.ContextUtils

/**
 * The register route (auth/register), in compiled form: composer, changed flags and defaults mask
 * last (bit 0: no view model given, the route's own is used). The screen itself is
 * utils.ContextUtils.RegisterScreen.
 */
fun RegisterScreen(viewModel: RegisterViewModel?, composer: l_2, changed: Int, defaults: Int) {
    val model = if (defaults and 1 != 0 || viewModel == null) viewModel(RegisterViewModel::class.java, composer) else viewModel
    ContextUtils.RegisterScreen(model, composer, changed)
}
