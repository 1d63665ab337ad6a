/*
 * A suspend block that requests focus from the onComplete requester when run and ignores the scope
 * it is given.
 */
package tv.medal.recorder.game.presentation.auth.register

import androidx.compose.ui.focus.FocusRequester as FocusHandle
import kotlinx.coroutines.CoroutineScope

class RunCallbackCoroutine(val onComplete: FocusHandle) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onComplete.requestFocus()
    }
}
