/*
 * Starts collecting viewModel.events in the given scope and passes each event to a fresh
 * RegisterEffectHandler. launchIn returns at once, so collection runs until the scope is
 * cancelled, and each further invoke adds a collector that handles every event again.
 */
package tv.medal.recorder.game.presentation.auth.register

import android.content.Context
import androidx.compose.runtime.h0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.AgeNavigator as Navigator

class RegisterEventCollector(
    val viewModel: RegisterViewModel,
    val context: Context,
    val navigation: Navigator,
    val visibleState: h0_2<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.onEach(RegisterEffectHandler(context, navigation, visibleState)).launchIn(scope)
    }
}
