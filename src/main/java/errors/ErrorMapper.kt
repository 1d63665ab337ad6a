package errors

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.HttpException
import timber.log.Timber
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.MedalError
import java.io.IOException

/**
 * Turns a failed request into the MedalError the screens show: an API error body
 * {"errorId", "errorMessage"} keeps its id and message; a lost connection and anything else get the
 * app's own messages with errorId -1 (ErrorCode.UNKNOWN). Mapping the same failure again gives the
 * same result, since the error body is read without being consumed.
 */
class ErrorMapper(
    private val gson: Gson,
    private val application: Application,
) {
    fun map(throwable: Throwable): MedalError = when (throwable) {
        is MedalError -> throwable
        is HttpException -> fromBody(throwable)
        is IOException -> MedalError(errorMessage = application.getString(R.string.global_connection_lost))
        else -> unknown()
    }

    /** Maps the failure and logs it; the mapped error is returned for a caller that shows it. */
    fun handleError(throwable: Throwable): MedalError =
        map(throwable).also { Timber.e(throwable, "Request failed: %s (%d)", it.errorMessage, it.errorId) }

    private fun fromBody(exception: HttpException): MedalError {
        val text = exception.response()?.errorBody()?.source()?.peek()?.readUtf8()
        val body = runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull() ?: return unknown(exception.code())
        val errorId = body.get("errorId")?.takeIf { it.isJsonPrimitive }?.asInt ?: -1
        val message = body.get("errorMessage")?.takeIf { it.isJsonPrimitive }?.asString
        if (message.isNullOrBlank()) return unknown(exception.code())
        return MedalError(httpStatusCode = exception.code(), errorId = errorId, errorMessage = message)
    }

    private fun unknown(status: Int = 400) =
        MedalError(httpStatusCode = status, errorMessage = application.getString(R.string.global_error))
}
