package tv.medal.recorder.game.presentation.auth.main

import kotlinx.coroutines.Job
import tv.medal.recorder.game.models.network.authentication.AuthConnection
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo

/** AuthMainUiState's copy with named arguments, as the Kotlin callers use it. */
fun AuthMainUiState.copy(
    pendingAuthProvider: AuthProviderInfo? = this.pendingAuthProvider,
    authJob: Job? = this.authJob,
    failedJob: Job? = this.failedJob,
    authLaunched: Boolean = this.authLaunched,
    authConnection: AuthConnection? = this.authConnection,
): AuthMainUiState = AuthMainUiState(providers, pendingAuthProvider, authJob, failedJob, authLaunched, authConnection)
