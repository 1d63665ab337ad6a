/*
 * Turns each auth screen effect into a platform action: it opens the dashboard, navigates, opens a
 * social-auth URL, or shows a generic error toast. Every effect is logged before it is dispatched.
 */
package tv.medal.recorder.game.presentation.auth.main

import android.content.Context
import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineScope
import tv.medal.recorder.game.R
import navigation.AgeNavigator
import logging.AppLogger
import launcher.openDashboard
import utils.showToast

class AuthEventCollector(
    val context: Context,
    val navigator: AgeNavigator,
    val scope: CoroutineScope,
    val uriHandler: UriHandler,
) {
    suspend operator fun invoke(it: AuthMainEffect) {
        AppLogger.instance.info("On event: $it")
        // Objects are matched by equality and classes by type, and an effect that matches no
        // branch does nothing.
        when (it) {
            ShowDashboard.INSTANCE -> {
                openDashboard(context)
            }

            is NavigateTo -> {
                navigator.navigate(it.navScreen)
            }

            is OpenSocialAuth -> {
                // A failure to open the URL is logged and shown as a toast instead of being
                // thrown, so the coroutine collecting effects keeps running.
                try {
                    with(uriHandler) {
                        openUri(it.url)
                    }
                } catch (error: Throwable) {
                    AppLogger.instance.logException(error)
                    context.showToast(R.string.global_error)
                }
            }

            ShowError.INSTANCE -> {
                context.showToast(R.string.global_error)
            }
        }
    }
}
