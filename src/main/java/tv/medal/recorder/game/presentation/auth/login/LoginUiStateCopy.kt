package tv.medal.recorder.game.presentation.auth.login

/** LoginUiState's copy with named arguments, as the Kotlin callers use it. */
fun LoginUiState.copy(
    userNameOrEmail: String = this.userNameOrEmail,
    password: String = this.password,
    showPassword: Boolean = this.showPassword,
    emailError: String? = this.emailError,
    passwordError: String? = this.passwordError,
): LoginUiState = LoginUiState(userNameOrEmail, showPassword, password, emailError, passwordError)
