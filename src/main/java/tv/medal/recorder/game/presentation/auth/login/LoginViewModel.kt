/*
 * Holds login screen state in a StateFlow and one-off effects in a SharedFlow. The mutable sources
 * stay internal so the module's extension handlers can write them.
 */
package tv.medal.recorder.game.presentation.auth.login

import androidx.lifecycle.ViewModel
import errors.ErrorMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tv.medal.recorder.game.repositories.auth.AuthRepository

class LoginViewModel(
    val authRepository: AuthRepository,
    internal val errorMapper: ErrorMapper,
) : ViewModel() {

    internal val _uiState = MutableStateFlow(
        LoginUiState(
            "",
            false,
            "",
            null,
            null,
        )
    )
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    /**
     * There is no replay, so effects emitted with no collector are lost. Four buffer slots keep
     * emit from waiting on slow collectors.
     */
    internal val _eventFlow = MutableSharedFlow<LoginEffect>(extraBufferCapacity = 4)
    val eventFlow = _eventFlow.asSharedFlow()

}
