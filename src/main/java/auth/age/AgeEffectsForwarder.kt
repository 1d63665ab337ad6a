/*
 * Subscribes to the view model's event flow inside the given coroutine scope and turns each event
 * into navigation. A dismiss event pops the back stack, and a result event hands its route to the
 * navigator.
 */
package auth.age

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.AgeNavigator
import tv.medal.recorder.game.presentation.auth.age.AgeViewModel

class AgeEffectsForwarder(
    val viewModel: AgeViewModel,
    val navigator: AgeNavigator,
) : Function2<CoroutineScope, Continuation<Unit>, Unit?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Unit? {
        // launchIn returns at once, and collection lasts until the scope is cancelled.
        viewModel.events.onEach(::handleEffect).launchIn(scope)
        return Unit
    }

    private fun handleEffect(event: Any?) {
        if (event == DismissEvent) {
            // Nothing happens when the navigator has no nav controller.
            navigator.navController?.popBackStack()
        } else if (event is ResultEvent) {
            navigator.onAgeResult(event.route)
        }
    }
}
