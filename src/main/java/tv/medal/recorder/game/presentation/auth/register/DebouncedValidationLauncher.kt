/*
 * Validates the password again once typing settles, and passes each result to the success handler
 * and then the error logger, collecting in the given scope.
 */
package tv.medal.recorder.game.presentation.auth.register

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.milliseconds

class DebouncedValidationLauncher(
    private val scope: CoroutineScope,
    private val viewModel: RegisterViewModel,
) {

    fun launch() {
        viewModel.stateFlow
            .map { it.password }
            .distinctUntilChanged()
            .debounce(500.milliseconds)
            .flatMapLatest { viewModel.validate(it) }
            .onEach { PasswordStrengthSuccessHandler(viewModel).invoke(it) }
            .onEach { PasswordStrengthErrorLogger().invoke(it) }
            .launchIn(scope)
    }
}
