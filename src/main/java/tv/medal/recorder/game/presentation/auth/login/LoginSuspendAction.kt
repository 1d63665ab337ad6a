/*
 * A suspend function object that moves focus to the held FocusRequester and ignores the
 * CoroutineScope argument.
 */
package tv.medal.recorder.game.presentation.auth.login

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class LoginSuspendAction(private val callback: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        callback.requestFocus()
    }
}
