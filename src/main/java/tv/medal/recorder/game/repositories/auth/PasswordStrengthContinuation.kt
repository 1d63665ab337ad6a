package tv.medal.recorder.game.repositories.auth

import com.bumptech.glide.toResult
import tv.medal.recorder.game.models.network.password.PasswordStrengthRequest
import com.bumptech.glide.toResult
import tv.medal.recorder.game.utils.result.ResultType

internal suspend fun AuthRepository.checkPasswordStrength(
    userInput: String,
    password: String
): ResultType {
    // userInput is sent as the related word the password is checked against.
    return authService.getPasswordStrength(
        PasswordStrengthRequest(
            password = password,
            relatedWords = listOf(userInput)
        )
    ).toResult()
}
