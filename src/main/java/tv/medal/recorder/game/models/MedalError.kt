/*
 * Throwable carrying an HTTP status, an error id and a message; the status defaults to 400.
 */
package tv.medal.recorder.game.models

class MedalError(
    val httpStatusCode: Int = 400,
    val errorId: Int = -1,
    val errorMessage: String = ""
) : Throwable(errorMessage)
