/*
 * Holds the settings header's user and loading flag in a state flow that the UI reads, filled by
 * collecting the repository's user results. Each successful result becomes a UI model and replaces
 * the state. Each error is logged and keeps whatever user is already shown. The state starts with
 * no user and loading set, so it stays that way until fetchUser is called.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import repository.IUserRepository
import tv.medal.recorder.game.models.network.user.UserNetworkModel
import tv.medal.recorder.game.models.network.user.UserNetworkModelKt.toUiModel
import tv.medal.recorder.game.models.presentation.user.UserUiModel
import tv.medal.recorder.game.utils.result.mapIfSuccess
import tv.medal.recorder.game.utils.result.onError
import tv.medal.recorder.game.utils.result.onSuccess

class SettingsHeaderViewModel(
    private val userRepository: IUserRepository
) : ViewModel() {
    private val mutableState = MutableStateFlow(SettingsHeaderUiState(null, true))
    val state = mutableState.asStateFlow()

    // Loads the user and publishes it to the header state; on failure only the loading flag is cleared.
    fun fetchUser() {
        // Collection runs in viewModelScope and stops when the ViewModel is cleared; each call
        // starts another collection alongside earlier ones.
        viewModelScope.launch {
            userRepository.getUser()
                .mapIfSuccess { user: UserNetworkModel ->
                    toUiModel(user)
                }
                .onSuccess { user: UserUiModel ->
                    mutableState.update {
                        SettingsHeaderUiState(user, false)
                    }
                }
                .onError { error ->
                    AppLogger.e(error)
                    mutableState.update {
                        // Reusing it.user means an error arriving after a success clears only the
                        // loading flag and leaves the user visible.
                        SettingsHeaderUiState(it.user, false)
                    }
                }
                .launchIn(this)
        }
    }
}
