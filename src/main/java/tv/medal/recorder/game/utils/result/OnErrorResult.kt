/*
 * Runs body with the exception only when this result is an ErrorResult.
 */
package tv.medal.recorder.game.utils.result

internal suspend fun ResultType.onErrorResult(body: suspend (Throwable) -> Unit) {
    if (this is ErrorResult) {
        body.invoke(this.exception)
    }
}
