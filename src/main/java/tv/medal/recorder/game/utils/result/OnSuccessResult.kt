/*
 * Runs body with the data cast to T, only for a SuccessResult.
 */
package tv.medal.recorder.game.utils.result

internal suspend fun <T> ResultType.onSuccessResult(body: suspend (T) -> Unit) {
    if (this is SuccessResult<*>) {
        body.invoke(this.data as T)
    }
}
