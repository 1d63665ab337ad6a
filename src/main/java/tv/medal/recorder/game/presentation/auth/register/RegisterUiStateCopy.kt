package tv.medal.recorder.game.presentation.auth.register

/** RegisterUiState's copy with named arguments, as the Kotlin callers use it. */
fun RegisterUiState.copy(
    userName: String = this.userName,
    email: String = this.email,
    password: String = this.password,
    userNameError: String? = this.userNameError,
    emailError: String? = this.emailError,
    passwordError: String? = this.passwordError,
    passwordStrength: Int? = this.passwordStrength,
    inputValid: Boolean = this.inputValid,
    showPassword: Boolean = this.showPassword,
): RegisterUiState = RegisterUiState(
    userName, email, password, userNameError, emailError, passwordError, passwordStrength, inputValid, showPassword,
)
