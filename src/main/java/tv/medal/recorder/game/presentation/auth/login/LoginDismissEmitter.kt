/*
 * Emits NavigateUp, which LoginNavigationEffect answers by popping the back stack.
 */
package tv.medal.recorder.game.presentation.auth.login

suspend fun LoginDismissEmitter(viewModel: LoginViewModel) {
    viewModel._eventFlow.emit(NavigateUp.INSTANCE)
}
