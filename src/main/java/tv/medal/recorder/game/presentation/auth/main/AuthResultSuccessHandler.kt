/*
 * Handles a SuccessResult whose data is an AuthConnection by logging it and starting
 * authConnectionLogin in viewModelScope; null and other results are ignored.
 */
package tv.medal.recorder.game.presentation.auth.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.medal.recorder.game.models.network.authentication.AuthConnection
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo
import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult
import logging.AppLogger

class AuthResultSuccessHandler(
    private val viewModel: AuthMainViewModel,
    private val info: AuthProviderInfo,
) {
    suspend operator fun invoke(it: ResultType?) {
        (it as? SuccessResult<*>)?.let {
            // This is a hard cast, so data of any other type throws ClassCastException here.
            val metadata = it.data as AuthConnection
            AppLogger.instance.info("On auth with connection success with: $metadata")

            val providers = AuthMainViewModel.providers

            // Launched in viewModelScope, so invoke returns without waiting and the login outlives
            // the caller's coroutine.
            viewModel.viewModelScope.launch {
                authConnectionLogin(metadata, viewModel, info)
            }
        }
    }
}
