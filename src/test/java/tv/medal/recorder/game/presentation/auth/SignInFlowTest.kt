/*
 * Drives AuthActivity's Compose screens through the composer record, using the app's own component
 * graph and a per-test ApiServer. start builds the activity and returns its root ComposeView. idle
 * advances the main looper's clock in 20 ms steps, sleeping between steps so work on other threads
 * and the server can answer. waitFor repeats idle(40) until its condition holds or 200 rounds
 * pass. Each test seeds state through TestApi or the graph's providers, then asserts on texts,
 * started intents, the token repository and the last event in the in-memory analytics cache.
 */
package tv.medal.recorder.game.presentation.auth

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import app.injection.InjectedApplication
import com.medal.analytics.core.InMemoryAnalyticsCache
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.DashboardActivity
import tv.medal.recorder.game.presentation.dashboard.Dashboard

/**
 * The sign-in jobs from AuthActivity, with the application's component graph and the stand-in
 * server, read and driven through the Compose stand-in's record: e-mail login, social login (which
 * starts with the session wipe of log out), the age gate and registration (the home and
 * continue-as-guest are AuthActivityTest's).
 */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    /**
     * JUnit makes one instance per test method, so each test starts its own server and stop() ends
     * it after the test.
     */
    private val server = ApiServer.start()

    @After
    fun stop() = server.stop()

    /** The analytics events kept by the component graph's in-memory cache. */
    private fun cache(activity: AuthActivity) =
        (activity.application as InjectedApplication).appComponent().analyticsProvider.get() as InMemoryAnalyticsCache

    /** The component graph's token store (the encrypted preferences, as on a device). */
    private fun tokens(activity: AuthActivity) =
        (activity.application as InjectedApplication).appComponent().tokenRepositoryProvider.get() as token.TokenRepository

    /**
     * Returns the activity together with the first child of its content view, which the cast
     * requires to be a ComposeView.
     */
    private fun start(): Pair<AuthActivity, ComposeView> {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        idle()
        val view = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        return activity to view
    }

    /** Lets the main looper's clock run on (debounce and delays) while the server answers. */
    private fun idle(millis: Long = 400) {
        // With the default 400 ms this runs 20 steps of 20 ms of looper time, each followed by 10
        // ms of real sleep; the idle() after it runs whatever is then due.
        repeat((millis / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun emailLoginShowsFieldErrorsOpensForgotPasswordAndTheDashboardWithTheUser() {
        val (activity, view) = start()
        kotlinx.coroutines.runBlocking {
            // Registers the account over the real HTTP stack, inside runBlocking, so it exists
            // before any click; the final login below succeeds against it.
            tv.medal.recorder.game.data.network.TestApi(activity.application).api.create(tv.medal.recorder.game.data.network.api.AuthService::class.java)
                .registerUser(tv.medal.recorder.game.models.network.api.request.request.RegisterRequest("gamer", "gamer@medal.tv", "correct horse battery staple", "captcha"))
        }
        view.composer.find("Continue with E-mail").click()
        idle()
        assertNotNull(view.composer.find("Log in"))
        // Fields 0 and 1 in record order are e-mail and password; idling after each change lets
        // the form state settle before Continue is clicked.
        fun login(name: String, password: String) {
            view.composer.findAll("TextField")[0].change(name)
            idle()
            view.composer.findAll("TextField")[1].change(password)
            idle()
            view.composer.find("Continue").click()
        }
        // An unknown account: the error goes under the e-mail field (the e-mail section).
        login("nobody@medal.tv", "whatever1")
        waitFor { view.composer.find("No account found for nobody@medal.tv") != null }
        // A wrong password (error 200): under the password field.
        login("gamer@medal.tv", "wrong password")
        waitFor { view.composer.find("The password is not correct") != null }
        val texts = view.composer.findAll("Text").map { it.text }
        // Record order follows screen order, so an error index greater than the "Password" label's
        // index places the error under the password field.
        assertTrue(texts.indexOf("The password is not correct") > texts.indexOf("Password"))
        view.composer.find("Forgot password?").click()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent, so the next peek waits for a newly started one;
        // only the link in its data is checked.
        assertEquals("https://clips.example/forgot", shadowOf(activity).nextStartedActivity.dataString)
        login("gamer@medal.tv", "correct horse battery staple")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNotNull(tokens(activity).getAuthentication())
        // A successful e-mail login leaves "login" as the newest analytics event.
        assertEquals("login", cache(activity).events.last().name)
        // The dashboard's settings tab greets the signed-in user by name.
        val dashboard = Dashboard(signedIn = false)
        val settings = dashboard.open(R.id.fragmentSettings)
        waitFor { dashboard.page(settings).find("gamer") != null }
    }

    @Test
    fun socialLoginWipesTheOldSessionOpensTheProviderPageAndSignsInFromTheCallback() {
        val (activity, view) = start()
        // An old session: social login starts with the session wipe (AuthSessionManager.logout2).
        val prefs = activity.getSharedPreferences("tv.medal.app_preferences", 0)
        val tokens = tokens(activity)
        tokens.save(tv.medal.recorder.game.models.network.authentication.Authentication("old-key", "999"))
        // commit writes synchronously, so the flag is stored before the click.
        prefs.edit().putBoolean("KEY_AUTH_EXPIRED", true).commit()
        val ages = (activity.application as InjectedApplication).appComponent().authDataStoreHolderProvider.get()
            as tv.medal.recorder.game.repositories.store.age.AgeDataStore
        // Stores age 20 so that the wipe can be seen as the age key going back to null.
        kotlinx.coroutines.runBlocking { ages.setAge(20) }
        // "authPage" is the newest event before the click; the check below that no such event
        // remains shows the wipe also cleared the cache.
        assertEquals("authPage", cache(activity).events.last().name)
        view.composer.find("Continue with Discord").click()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, page.action)
        assertEquals(null, tokens.getAuthentication())
        // getBoolean defaults to true here, so this passes only if the flag is stored as false,
        // not if the key was removed.
        assertTrue(!prefs.getBoolean("KEY_AUTH_EXPIRED", true))
        assertEquals(null, kotlinx.coroutines.runBlocking { ages.dataStore.data.first()[tv.medal.recorder.game.repositories.store.age.AgeDataStore.ageStore] })
        assertTrue(cache(activity).events.none { it.name == "authPage" })
        // The user signs in on the provider's page: the browser loads the login URL.
        val reply = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(page.dataString!!).build()).execute()
        assertEquals(200, reply.code)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNotNull(tokens.getAuthentication())
        // Signing in from the provider callback records "signUp", not "login".
        assertEquals("signUp", cache(activity).events.last().name)
    }

    /** Runs the main looper until the condition holds (the server and the stores answer on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        // At most 200 rounds of idle(40), which is 2 steps of 20 ms of looper time each, so up to
        // 8 s of looper time before failing.
        repeat(200) {
            if (condition()) return
            // Uses a shorter idle than the default, so the condition is checked every 40 ms of
            // looper time.
            idle(40)
        }
        throw AssertionError("condition not met")
    }

    private fun openAgeGate(view: ComposeView) {
        view.composer.find("Continue with E-mail").click()
        idle()
        view.composer.find("Create an account").click()
        idle()
    }

    @Test
    fun ageGateKeepsTheAgeAndLetsOnlyThirteenAndOlderRegister() {
        val (activity, view) = start()
        openAgeGate(view)
        assertNotNull(view.composer.find("How old are you?"))
        // 12 is below the minimum of 13 that the error message states.
        view.composer.findAll("TextField")[0].change("12")
        idle()
        view.composer.find("Continue").click()
        waitFor { view.composer.find("You must be 13 or older to make an account") != null }
        val ages = tv.medal.recorder.game.repositories.store.age.AgeDataStore(activity.application, "auth")
        // The rejected age is still stored as 12.
        assertEquals(12, kotlinx.coroutines.runBlocking { ages.dataStore.data.first()[tv.medal.recorder.game.repositories.store.age.AgeDataStore.ageStore] })
        view.composer.findAll("TextField")[0].change("18")
        idle()
        view.composer.find("Continue").click()
        // Age 18 passes the gate; the registration form that follows has three fields.
        waitFor { view.composer.find("Create an account") != null }
        assertEquals(3, view.composer.findAll("TextField").size)
    }

    @Test
    fun registerRatesThePasswordPassesTheCaptchaAndOpensDashboard() {
        val (activity, view) = start()
        kotlinx.coroutines.runBlocking {
            tv.medal.recorder.game.data.network.TestApi(activity.application).api.create(tv.medal.recorder.game.data.network.api.AuthService::class.java)
                .registerUser(tv.medal.recorder.game.models.network.api.request.request.RegisterRequest("gamer", "gamer@medal.tv", "correct horse battery staple", "captcha"))
        }
        openAgeGate(view)
        view.composer.findAll("TextField")[0].change("21")
        idle()
        view.composer.find("Continue").click()
        // "Finish" shows that the age 21 passed the gate and the registration form is open.
        waitFor { view.composer.find("Finish") != null }
        val fields = view.composer.findAll("TextField")
        fields[0].change("clipper")
        idle()
        // An e-mail that already has an account: the server's error 2 goes under the e-mail field.
        view.composer.findAll("TextField")[1].change("gamer@medal.tv")
        idle()
        // Finish stays disabled while the password field is still empty.
        assertTrue(!view.composer.find("Finish").enabled)
        assertTrue(view.composer.findAll("TextField")[2].masked)
        view.composer.findAll("TextField")[2].change("correct horse battery staple")
        // Either rating label passes, since only reaching one of the two top ratings matters here.
        waitFor { view.composer.find("Strong") != null || view.composer.find("Good") != null }
        assertTrue(view.composer.find("Finish").enabled)
        view.composer.find("Finish").click()
        // Error 2 from the server is shown as this message.
        waitFor { view.composer.find("An account with this email already exists") != null }
        val records = view.composer.records
        // The record just before the error holds the entered e-mail, so the error sits directly
        // under the e-mail field.
        val error = records.indexOf(view.composer.find("An account with this email already exists"))
        assertEquals("gamer@medal.tv", records[error - 1].value)
        // A failed registration leaves no captcha_key stored in the plain preferences.
        assertEquals(null, activity.getSharedPreferences("tv.medal.app_preferences", 0).getString("captcha_key", null))
        // Only the e-mail changes; name and password are kept, so the next Finish succeeds with a
        // new address.
        view.composer.findAll("TextField")[1].change("clipper@medal.tv")
        idle()
        val finish = view.composer.find("Finish")
        finish.click()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNotNull(tokens(activity).getAuthentication())
        assertEquals("signUp", cache(activity).events.last().name)
    }
}
