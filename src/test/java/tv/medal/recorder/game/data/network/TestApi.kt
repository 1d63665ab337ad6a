/*
 * Builds the app's HTTP stack by hand. A token repository sits on the plain preferences file and
 * settings on a "secure" one. A single client carries the user-agent, auth and expiry
 * interceptors, in that order, and is shared by two Retrofit clients whose base URLs come from
 * string resources. Tests use api to call services directly, for example to register an account on
 * the local server before driving the UI.
 */
package tv.medal.recorder.game.data.network

import android.content.Context
import app.common.Preconditions
import app.http.HttpClient
import app.http.HttpClientBuilder
import app.retrofit.RetrofitClient
import app.settings2.AppSettings
import com.google.gson.Gson
import token.TokenRepository
import tv.medal.recorder.game.R
import tv.medal.recorder.game.data.network.interceptor.AuthExpiredInterceptor
import tv.medal.recorder.game.data.network.interceptor.AuthInterceptor
import tv.medal.recorder.game.data.network.interceptor.UserAgentInterceptor

/** The app's HTTP client and Retrofit, put together as the component does (SwitchingProvider 13-20). */
class TestApi(context: Context) {
    val gson = Gson()
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    val prefs = context.getSharedPreferences("tv.medal.app_preferences", 0)
    val tokens = TokenRepository(prefs, gson)
    val settings = AppSettings(context, context.getSharedPreferences("secure", 0))
    /**
     * The auth interceptor reads the tokens built just above, and the expiry interceptor reads the
     * settings.
     */
    private val client = HttpClient(HttpClientBuilder().apply {
        interceptors.add(UserAgentInterceptor())
        interceptors.add(AuthInterceptor(tokens))
        interceptors.add(AuthExpiredInterceptor(settings))
    })
    val api: RetrofitClient = Preconditions.createRetrofit(context.getString(R.string.api_base_url), context, client, gson)
    /**
     * Uses the same client as api, so storage calls pass through the same interceptors.
     */
    val storage: RetrofitClient = Preconditions.createRetrofit(context.getString(R.string.storage_base_url), context, client, gson)
}
