/*
 * A keyboard action callback that moves focus to the held FocusRequester and ignores the
 * KeyboardActionScope it receives.
 */
package tv.medal.recorder.game.presentation.auth.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

internal class LoginTextFieldLambda(
    private val callback: FocusRequester
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        callback.requestFocus()
    }

}
