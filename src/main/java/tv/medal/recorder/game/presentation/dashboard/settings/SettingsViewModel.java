/*
 * ViewModel for the settings screen. It holds the auth session manager and the token repository,
 * and it exposes a state stream and an event stream. The state starts unauthorized, and uiState
 * and events are each built around their mutable counterpart, so readers see whatever is written
 * through the mutable holders.
 */
package tv.medal.recorder.game.presentation.dashboard.settings;

import app.auth.AuthSessionManager;

import token.TokenRepository;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.N0_2;
import kotlinx.coroutines.flow.O0_2;
import kotlinx.coroutines.flow.T0_2;
import kotlinx.coroutines.flow.U0_2;
import kotlinx.coroutines.flow.g1_2;

public final class SettingsViewModel extends ViewModel {
    public final AuthSessionManager settingsRepository;

    public final TokenRepository tokenRepository;

    public final g1_2 mutableUiState;

    public final O0_2 uiState;

    public final T0_2 mutableEvents;

    public final N0_2 events;

    public SettingsViewModel(AuthSessionManager settingsRepository, TokenRepository tokenRepository) {
        G5.a_2.P(tokenRepository, "tokenRepository");
        this.settingsRepository = settingsRepository;
        this.tokenRepository = tokenRepository;
        SettingsUiState settingsUiState = new SettingsUiState(false);
        g1_2 stateFlow = U0_2.c(settingsUiState);
        this.mutableUiState = stateFlow;
        this.uiState = new O0_2(stateFlow);
        // Events use BufferOverflow.SUSPEND with these arguments, unlike SettingsAudioViewModel,
        // which passes null and 7.
        this.mutableEvents = U0_2.b(0, 4, BufferOverflow.SUSPEND, 1);
        this.events = new N0_2(this.mutableEvents);
    }
}
