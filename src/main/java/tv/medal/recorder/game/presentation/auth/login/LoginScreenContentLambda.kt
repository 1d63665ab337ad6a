/*
 * Captures the login screen's state, callbacks, modifier and two flag ints, and on each invoke
 * passes them all to c_2.e along with the given composer.
 */
package tv.medal.recorder.game.presentation.auth.login

import androidx.compose.runtime.n1_2

import kotlin.jvm.internal.Lambda

import ui.UiModifier

/**
 * The caller supplies changedFlags and defaultFlags; they are stored as given and never altered.
 */
class LoginScreenContentLambda(
    private val state: n1_2<*>,
    private val onBackPressed: Function0<Unit>,
    private val onForgotPassword: Function0<Unit>,
    private val onCreateAccount: Function0<Unit>,
    private val onLogin: Function0<Unit>,
    private val onHidePassword: Function0<Unit>,
    private val onEmailChanged: Function1<String, Unit>,
    private val onPasswordChanged: Function1<String, Unit>,
    private val modifier: UiModifier, private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2),
    Function2<androidx.compose.runtime.l_2, Int, Unit> {
    override operator fun invoke(composer: androidx.compose.runtime.l_2, changed: Int) {
        // changedFlags or 1 always has its lowest bit set before r_2.n sees it, so 6 becomes 7
        // while 7 stays 7. defaultFlags is passed through unchanged.
        com.bumptech.glide.c_2.e(
            state,
            onBackPressed,
            onForgotPassword,
            onCreateAccount,
            onLogin,
            onHidePassword,
            onEmailChanged,
            onPasswordChanged,
            modifier,
            composer,
            androidx.compose.runtime.r_2.n(
                this.changedFlags or 1
            ),
            this.defaultFlags
        )
    }
}
