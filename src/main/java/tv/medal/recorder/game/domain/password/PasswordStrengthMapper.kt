/*
 * Maps a password-strength result to an integer score. An invalid response gives -1, and an error
 * is rewrapped with the same exception.
 */
package tv.medal.recorder.game.domain.password

import androidx.work.impl.model.f_2

import tv.medal.recorder.game.models.network.password.PasswordStrength
import tv.medal.recorder.game.utils.result.ErrorResult
import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult

inline fun mapPasswordStrength(result: ResultType): ResultType {
    return when (result) {
        is SuccessResult<*> -> {
            // The success data must be a PasswordStrength, or this cast throws ClassCastException.
            val strengthResponse = result.data as PasswordStrength
            val strength =
                if (strengthResponse.valid) {
                    // For example, entropy 45 gives 6.0 before f_2.Y, and whatever that returns is
                    // then capped at 6.
                    val score = f_2.Y(strengthResponse.entropy / 7.5f)
                    minOf(score, 6)
                } else {
                    -1
                }
            SuccessResult(strength)
        }

        is ErrorResult -> ErrorResult(result.exception)
    }
}
