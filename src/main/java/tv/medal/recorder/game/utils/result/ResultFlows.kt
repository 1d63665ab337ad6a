package tv.medal.recorder.game.utils.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/** Each success's value replaced by [transform]'s result; errors pass unchanged. */
fun <T, R> Flow<ResultType>.mapIfSuccess(transform: suspend (T) -> R): Flow<ResultType> =
    map { mapResult(it, transform) }

/** Runs [action] with each success's value; every result passes on unchanged. */
fun <T> Flow<ResultType>.onSuccess(action: suspend (T) -> Unit): Flow<ResultType> =
    onEach { it.onSuccessResult(action) }

/** Runs [action] with each error's exception; every result passes on unchanged. */
fun Flow<ResultType>.onError(action: suspend (Throwable) -> Unit): Flow<ResultType> =
    onEach { it.onErrorResult(action) }
