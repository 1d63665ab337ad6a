package tv.medal.recorder.game.repositories.auth

import com.bumptech.glide.toResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.medal.recorder.game.models.network.api.request.request.AuthRequest
import tv.medal.recorder.game.models.network.api.request.request.ConnectionRequest
import tv.medal.recorder.game.models.network.api.request.request.RegisterRequest
import tv.medal.recorder.game.models.network.authentication.SocialLoginResult
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo
import tv.medal.recorder.game.utils.result.ResultType

/** Records the signed-in user's id (see AuthRepository.storeUserId). */
internal fun AuthRepository.saveUserId(userId: String) = AuthRepository.storeUserId(this, userId)

/** E-mail login: one result; on success the token and user id are saved and the login event sent. */
fun AuthRepository.authenticate(request: AuthRequest): Flow<ResultType> = flow {
    val result = authenticateRequest(request).toResult()
    handleAuthenticateResult(result)
    emit(result)
}

/** Sign-up: one result; on success the token and user id are saved and the sign-up event sent. */
fun AuthRepository.register(request: RegisterRequest): Flow<ResultType> = flow {
    val result = signUp(request).toResult()
    handleRegisterResult(result)
    emit(result)
}

/** The password's strength as the server rates it against the user name. */
fun AuthRepository.getPasswordStrength(password: String, userName: String): Flow<ResultType> = flow {
    emit(checkPasswordStrength(userName, password))
}

/** Starts a social login: the connection (callback id and login URL) as a result. */
fun AuthRepository.connect(request: ConnectionRequest): Flow<ResultType> = flow {
    emit(connectRequest(request).toResult())
}

/** A social login's callback: saves the token and user id when both are there. */
fun AuthRepository.onSocialLoginResult(result: SocialLoginResult, providerInfo: AuthProviderInfo) =
    handleSocialLogin(result, providerInfo)
