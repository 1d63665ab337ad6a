package tv.medal.recorder.game.repositories.auth

import tv.medal.recorder.game.models.network.password.PasswordStrengthRequest
import tv.medal.recorder.game.utils.result.ResultType

private suspend fun AuthRepository.checkPasswordStrength(
    userInput: String,
    password: String
): ResultType {
    // userInput is sent in the userId field and the password as a character list.
    return authService.getPasswordStrength(
        PasswordStrengthRequest(
            userId = userInput,
            password = password.toList()
        )
    )
}
