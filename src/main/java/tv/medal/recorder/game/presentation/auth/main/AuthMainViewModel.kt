/*
 * Holds the auth screen's state and its one-shot effects, which AuthPageLaunchedEffect collects
 * from the shared flow. On success the connection metadata is stored and, after a pause, the
 * dashboard is requested. On error the launched flag is reset and an error toast is requested.
 * Skipping stores a passed flag, logs a guest event and also requests the dashboard.
 */
package tv.medal.recorder.game.presentation.auth.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthSessionManager
import com.medal.analytics.core.AnalyticsTracker
import com.medal.analytics.core.dispatchEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import logging.AppLogger
import tv.medal.recorder.game.models.network.authentication.AuthConnection
import tv.medal.recorder.game.models.network.authentication.SocialLoginResult
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo
import tv.medal.recorder.game.models.presentation.auth.AuthProviderName
import tv.medal.recorder.game.presentation.auth.AuthAnalytics
import tv.medal.recorder.game.repositories.auth.AuthRepository
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore

class AuthMainViewModel(
    val passedDataStore: PassedDataStore,
    val authRepository: AuthRepository,
    val socialAuthProvider: AuthSessionManager,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts with the companion provider list and every other field null or false. Later changes
     * go through update, so concurrent writers do not lose each other's fields.
     */
    val uiState = MutableStateFlow(
        AuthMainUiState(
            providers, null, null, null, false, null,
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Replay is zero, so an effect emitted while nothing collects is dropped. tryEmit never
     * suspends and returns false once four effects are waiting unconsumed for a collector.
     */
    val eventChannel = MutableSharedFlow<AuthMainEffect>(
        extraBufferCapacity = 4,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val events = eventChannel.asSharedFlow()

    fun startSocialLogin(result: AuthProviderInfo) {
        // Launched in viewModelScope, so the login is cancelled when the view model is cleared.
        viewModelScope.launch {
            startSocialLogin(this@AuthMainViewModel, result)
        }
    }

    suspend fun handleSocialLoginSuccess(
        result: SocialLoginResult,
        metadata: AuthConnection
    ) {
        AppLogger.instance.info("Success auth with result status: ${result.status}")
        uiState.update {
            it.copy(
                authConnection = metadata
            )
        }

        // The delay is cancellable, so if viewModelScope ends within these two seconds
        // ShowDashboard is never emitted.
        delay(2.seconds)
        eventChannel.tryEmit(ShowDashboard.INSTANCE)
    }

    fun handleSocialLoginError(throwable: Throwable) {
        // A NullPointerException is dropped without logging, state change or event. Every other
        // error resets authLaunched and emits ShowError.
        if (throwable !is NullPointerException) {
            AppLogger.instance.error(throwable, "On Auth Connection Error")
            uiState.update {
                it.copy(
                    authLaunched = false
                )
            }
            eventChannel.tryEmit(ShowError.INSTANCE)
        }
    }

    fun cancelSocialLogin() {
        uiState.update {
            // Stop the running login before clearing it from the state
            it.authJob?.cancel()
            it.copy(
                authJob = null,
                authLaunched = false
            )
        }
    }

    fun onSkip() {
        // The key is stored before the effect is emitted, so the flag is kept even if the
        // dashboard effect is dropped.
        passedDataStore.setPassed("app_widget_passed_key")

        analytics.dispatchEvent(AuthAnalytics.Event.continueAsGuest())

        eventChannel.tryEmit(ShowDashboard.INSTANCE)
    }

    companion object {
        /**
         * Built once with the companion, and AuthResultSuccessHandler reads this same list.
         */
        val providers = listOf(
            AuthProviderInfo.byProvider(
                AuthProviderName.EMAIL,
                colors = ButtonColorsLambda.Default,
            ),

            AuthProviderInfo.byProvider(
                name = AuthProviderName.DISCORD,
                colors = ButtonColorsLambda.Styled,
                imageTint = R.s_2(
                    R.ProviderColor.defaultValue
                )
            ),

            AuthProviderInfo.byProvider(
                name = AuthProviderName.GOOGLE,
                colors = ButtonColorsLambda.Compact,
            ),

            AuthProviderInfo.byProvider(
                name = AuthProviderName.ROBLOX,
                colors = ButtonColorsLambda.Plain,
            )
        )
    }
}
