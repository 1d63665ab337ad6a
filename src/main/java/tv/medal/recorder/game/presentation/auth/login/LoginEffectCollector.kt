/*
 * Sends every effect from the view model's event flow to LoginNavigationEffect, along with the
 * navigator and both contexts.
 */
package tv.medal.recorder.game.presentation.auth.login

import android.content.Context

import androidx.compose.ui.platform.a1_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import navigation.AgeNavigator as AppNavigator

suspend fun LoginEffectCollector(
    scope: CoroutineScope, viewModel: LoginViewModel, navigator: AppNavigator,
    context: Context,
    platformContext: a1_2
) {
    // launchIn returns at once, and collection then runs and ends with the given scope.
    viewModel.eventFlow.onEach { effect ->
        LoginNavigationEffect(
            effect,
            navigator,
            context,
            platformContext
        )
    }.launchIn(scope)
}
