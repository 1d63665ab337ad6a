/*
 * Runs the auth flow against a local ApiServer, using services created from TestApi. It registers
 * and logs in a user, stores the returned key and user id, and reads a profile with that key. It
 * also maps server errors and finishes a social login whose result arrives through a Firestore
 * listener. The AuthRepository shares TestApi's token store and settings, so what is saved there
 * changes how later requests are signed. Dropping the stored key afterwards shows the 401 path
 * setting the auth-expired flag.
 */
package tv.medal.recorder.game.repositories.auth

import android.app.Application
import android.os.Looper
import com.bumptech.glide.toResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.medal.analytics.core.AnalyticsTracker
import errors.ErrorMapper
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import notifications.PushNotifications
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import tv.medal.recorder.game.data.network.TestApi
import tv.medal.recorder.game.data.network.api.AuthService
import tv.medal.recorder.game.data.network.api.FirestoreAuthService
import tv.medal.recorder.game.data.network.api.UserService
import tv.medal.recorder.game.models.network.api.request.request.AuthRequest
import tv.medal.recorder.game.models.network.api.request.request.ConnectionRequest
import tv.medal.recorder.game.models.network.api.request.request.RegisterRequest
import tv.medal.recorder.game.models.network.api.response.signup.SimplifiedSignupResponse
import tv.medal.recorder.game.models.network.authentication.Authentication
import tv.medal.recorder.game.models.network.authentication.SocialLoginResult
import tv.medal.recorder.game.presentation.auth.AuthConnectionCollector
import tv.medal.recorder.game.presentation.auth.PendingUserWriter
import tv.medal.recorder.game.utils.result.ErrorResult
import tv.medal.recorder.game.utils.result.SuccessResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthOverHttpTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = ApiServer.start()
    private val api = TestApi(context)
    private val auth = api.api.create(AuthService::class.java)
    private val users = api.api.create(UserService::class.java)
    private val repository = AuthRepository(auth, api.tokens, api.settings,
        PendingUserWriter(ErrorMapper(api.gson, context), api.api.create(FirestoreAuthService::class.java), api.settings, api.gson),
        AnalyticsTracker())

    @After
    fun stop() = server.stop()

    @Test
    fun registeredUserLogsInAndWrongPasswordIsMapped() = runBlocking {
        val signup = auth.registerUser(RegisterRequest("ada", "ada@example.com", "Tr0ub4dor&3", "captcha-token")).toResult()
        // The casts throw if registration returned an ErrorResult, so this line also asserts that
        // signup succeeded.
        val userId = ((signup as SuccessResult<*>).data as SimplifiedSignupResponse).user.userId

        val login = auth.authenticate(AuthRequest("ada@example.com", "Tr0ub4dor&3")).toResult()
        val authentication = (login as SuccessResult<*>).data as Authentication
        api.tokens.save(authentication)
        // storeUserId spreads the id beyond the token store: the settings, Crashlytics and the
        // push client all report it in the asserts below.
        AuthRepository.storeUserId(repository, authentication.userId)
        assertEquals(authentication, api.tokens.getAuthentication())
        assertEquals(userId, api.settings.userId)
        assertEquals(userId, FirebaseCrashlytics.getInstance().userId)
        assertEquals(userId, PushNotifications.client.value.externalId)
        // The stored key now signs requests (x-authentication), so the profile can be read.
        assertEquals("ada", users.getUser(userId).body()!!.userName)

        // A login by user name with a wrong password must fail; the cast to ErrorResult asserts
        // that before the error is mapped.
        val wrong = auth.authenticate(AuthRequest("ada", "not-her-password")).toResult() as ErrorResult
        val error = ErrorMapper(api.gson, context).map(wrong.exception)
        assertEquals(200, error.errorId)
        assertEquals("The password is not correct", error.errorMessage)
        val taken = auth.registerUser(RegisterRequest("ada2", "ADA@example.com", "Tr0ub4dor&3", "captcha-token")).toResult()
        // The e-mail differs from the registered one only in letter case, yet registration is
        // refused with errorId 2.
        assertEquals(2, ErrorMapper(api.gson, context).map((taken as ErrorResult).exception).errorId)

        // Without a key the API answers 401, which raises the auth-expired flag.
        api.tokens.preferences.edit().remove("auth_token").commit()
        assertFalse(users.getUser(userId).isSuccessful)
        // The flag is written to the settings' own preferences, so it is read through
        // api.settings.prefs.
        assertTrue(api.settings.prefs.getBoolean("KEY_AUTH_EXPIRED", false))
    }

    @Test
    fun socialLoginResultArrivesThroughFirestore() = runBlocking {
        // connect returns the callback id and the login URL; body()!! fails the test if the server
        // refused.
        val connection = auth.connect(ConnectionRequest("discord", "build", 0, "en-GB", "en-GB", "UTC", "device-1")).body()!!
        // Collecting registers the snapshot listener on connectionCallbacks/{callbackId}.
        val collector = AuthConnectionCollector<SocialLoginResult>(repository.authStateHolder, connection)
        // Unconfined starts collecting at once on this thread, so the listener is in place before
        // the URL is opened; first() ends the collection after one result.
        val pending = async(Dispatchers.Unconfined) { channelFlow { collector(this) }.first() }
        // Opening the login URL (the browser's job) signs the device in and writes the document.
        OkHttpClient().newCall(Request.Builder().url(connection.loginUrl).build()).execute().close()
        // Idling the main looper lets posted callbacks run before pending is awaited.
        shadowOf(Looper.getMainLooper()).idle()
        val social = pending.await()
        assertTrue(social.createdUser)
        assertEquals("success", social.status)
        // Saving the token and user id from the social result signs the next request as the newly
        // created user.
        api.tokens.save(Authentication(social.token, social.userId))
        assertTrue(users.getUser(social.userId).isSuccessful)
    }
}
