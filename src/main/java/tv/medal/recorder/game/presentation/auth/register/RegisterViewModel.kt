/*
 * Holds the registration screen's state and its one-shot events, and exposes the calls the screen
 * makes. Handler classes in this package receive the view model and change state directly, or push
 * events such as ShowDashboard. The init block clears any stored captcha key, then starts the
 * validation launcher and collector in viewModelScope, so their work ends when the view model is
 * cleared.
 */
package tv.medal.recorder.game.presentation.auth.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import errors.ErrorMapper
import password.PasswordInteractor as PreferencesHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.medal.recorder.game.utils.result.ResultType
import app.install.PackageInstallChecker
import tv.medal.recorder.game.domain.password.PasswordAuthHolder
import tv.medal.recorder.game.repositories.auth.AuthRepository

class RegisterViewModel(
    val authRepository: AuthRepository,
    val preferences: PreferencesHolder,
    val passwordInteractor: PasswordAuthHolder,
    val errorMapper: ErrorMapper,
    val resourceProvider: PackageInstallChecker
) : ViewModel() {
    /**
     * Handlers change this through update, so each change is applied to the latest value rather
     * than to a stale copy.
     */
    val state = MutableStateFlow(RegisterUiState())
    val stateFlow = state.asStateFlow()

    /**
     * Up to four events can wait for a slow collector. After that, emit suspends and tryEmit
     * returns false.
     */
    val events = MutableSharedFlow<RegisterEvent>(
        extraBufferCapacity = 4,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val eventFlow = events.asSharedFlow()

    init {
        // Runs before the validation jobs start, so each new screen begins without a stored
        // captcha key.
        preferences.sharedPreferences.edit().remove("captcha_key").apply()
        DebouncedValidationLauncher(viewModelScope, this).launch()
        ValidationCollector(viewModelScope, this).collect()
    }

    /** The state under the names the field handlers use. */
    val mutableUiState get() = state
    val uiState get() = stateFlow

    /** The password's strength score for the live indicator (see PasswordStrengthFlatMap). */
    fun validate(password: String): Flow<ResultType> = flow { PasswordStrengthFlatMap(this@RegisterViewModel).invoke(this, password) }

    /** Finish: registers with the stored captcha key, or asks for the captcha first. */
    fun register() = RegisterActionReference(this, 1).invoke()

    fun onBackPressed() = RegisterActionReference(this, 0).invoke()

    /**
     * Clears only the three field errors; password strength and the other state fields stay as
     * they are.
     */
    fun clearErrors() {
        state.update {
            it.copy(
                userNameError = null,
                emailError = null,
                passwordError = null
            )
        }
    }
}
