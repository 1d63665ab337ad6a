/*
 * Logs the auth page view, then starts collecting the view model's effects in the given scope and
 * hands each one to a new AuthEventCollector.
 */
package tv.medal.recorder.game.presentation.auth.main

import android.content.Context
import androidx.compose.ui.platform.UriHandler
import navigation.AgeNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.medal.analytics.core.AnalyticsPageEvent
import com.medal.analytics.core.dispatchEvent

class AuthPageLaunchedEffect(
    private val viewModel: AuthMainViewModel,
    private val source: String?,
    private val context: Context,
    private val navigator : AgeNavigator,
    private val uriHandler: UriHandler
) {
    operator suspend fun invoke(scope: CoroutineScope) {
        viewModel.analytics.dispatchEvent(AnalyticsPageEvent("authPage", source, 12))
        scope.apply {
            // launchIn returns at once, so invoke does not wait. Collection lasts until the scope
            // is cancelled, and effects emitted before it starts are missed.
            viewModel.events.onEach {
                AuthEventCollector(context, navigator, this@apply, uriHandler).invoke(
                    it
                )
            }.launchIn(
                this
            )
        }
    }
}
