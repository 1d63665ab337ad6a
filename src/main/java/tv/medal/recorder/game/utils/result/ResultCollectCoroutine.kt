package tv.medal.recorder.game.utils.result

import api.ApiResponse
import com.bumptech.glide.toResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<ResultType>.collectResult(block: suspend () -> ApiResponse) {
    try {
        // Failures from block or the conversion, other than cancellation, are sent as ErrorResult, not thrown.
        this.trySend(block().toResult())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        trySend(ErrorResult(e))
    }
}
