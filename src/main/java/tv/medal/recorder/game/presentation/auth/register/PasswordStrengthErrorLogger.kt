/*
 * Logs the exception carried by an error result; any other kind of result is ignored.
 */
package tv.medal.recorder.game.presentation.auth.register

import logging.AppLogger
import tv.medal.recorder.game.utils.result.ErrorResult
import tv.medal.recorder.game.utils.result.ResultType

class PasswordStrengthErrorLogger {
    suspend operator fun invoke(result: ResultType) {
        if (result is ErrorResult) AppLogger.error(result.exception)
    }
}
