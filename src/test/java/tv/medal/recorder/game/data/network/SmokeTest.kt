package tv.medal.recorder.game.data.network

import android.app.Application
import android.content.Context
import app.common.Preconditions
import app.http.HttpClient
import app.http.HttpClientBuilder
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import tv.medal.recorder.game.R
import tv.medal.recorder.game.data.network.api.GamesService
import tv.medal.recorder.game.data.network.interceptor.UserAgentInterceptor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmokeTest {
    @Test
    fun games() {
        val server = ApiServer.start()
        val context: Context = RuntimeEnvironment.getApplication()
        val client = HttpClient(HttpClientBuilder().apply { interceptors.add(UserAgentInterceptor()) })
        val retrofit = Preconditions.createRetrofit(context.getString(R.string.api_base_url), context, client, Gson())
        val games = retrofit.create(GamesService::class.java)
        val all = runBlocking { games.getSupportedGames(null) }
        assertEquals(6, all.size)
        val some = runBlocking { games.getSupportedGames("craft") }
        assertEquals("com.mojang.minecraftpe", some.single().packageId)
        assertEquals(3, runBlocking { games.getBlockedGames() }.size)
        server.stop()
    }
}
