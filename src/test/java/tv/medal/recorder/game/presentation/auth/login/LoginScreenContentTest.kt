/*
 * Composes the login screen body in a ComposeView inside a Robolectric activity, then drives its
 * fields and buttons through the view's composer records and counts which callbacks run. The
 * holder made at the top is both passed to the body and written near the end. Writing its value
 * and idling the main looper makes the view compose again, so the same composer shows the new
 * LoginUiState.
 */
package tv.medal.recorder.game.presentation.auth.login

import android.app.Activity
import android.os.Looper
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.text.g0_2
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.l_2
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login screen body in a ComposeView, run by the stand-in composer: what it shows, what its
 * actions call, and what it shows after the state changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginScreenContentTest {
    @Test
    fun showsTitleFieldsAndContinueAndCallsTheirActions() {
        @Suppress("UNCHECKED_CAST")
        val state = P5.b_2.a0(LoginUiState("", false, "", null, null), null) as h0_2<LoginUiState>
        // Each text change is stored with a prefix naming its field, so one list checks both the
        // source and the order of the edits.
        val typed = mutableListOf<String>()
        var logins = 0
        var forgotten = 0
        val passwordFocus = FocusRequester()
        // The callbacks are passed by position; the asserts below show which slot feeds what: the
        // e-mail text, Forgot password, Continue, then the password field's focus requester and
        // its text callback.
        val body = LoginScreenContent(
            state, FocusRequester(), { typed += "email:$it" }, { forgotten++ }, { logins++ },
            passwordFocus, { typed += "password:$it" }, {},
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { c: l_2, _: Int -> body.invoke(Z_2(0f, 0f, 0f, 0f), c, 0) }
        activity.setContentView(view)
        // The composer is read only after setContentView has attached the view to the activity.
        val composer = view.composer

        assertEquals("Text", composer.find("Log in").kind)
        val fields = composer.findAll("TextField")
        // findAll keeps record order, and fields[0] and fields[1] below rely on the e-mail field
        // coming first.
        assertEquals(listOf("Username or e-mail", "Password"), fields.map { it.label })
        assertFalse(fields[0].masked)
        assertTrue(fields[1].masked)
        val continueButton = composer.find("Continue")
        assertEquals("Button", continueButton.kind)

        fields[0].change("gamer@medal.tv")
        fields[1].change("hunter22")
        continueButton.click()
        composer.find("Forgot password?").click()
        // Only the two change calls land in typed, in the order they were made; the clicks only
        // bump the counters.
        assertEquals(listOf("email:gamer@medal.tv", "password:hunter22"), typed)
        assertEquals(1, logins)
        assertEquals(1, forgotten)
        // The e-mail keyboard's Next action moves focus to the password field.
        (fields[0].extra as g0_2).performNext()
        // The count is read from the requester passed in the sixth slot, so 1 shows that Next used
        // that requester and not the first one.
        assertEquals(1, passwordFocus.requestCount)

        // The view model's next state: the view composes again, showing the typed e-mail with
        // its error under the field.
        state.value = LoginUiState("gamer@medal.tv", false, "hunter22", "No account uses this e-mail", null)
        // Idling runs the pending recomposition; without it, the finds below would still see the
        // old records.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("gamer@medal.tv", composer.findAll("TextField")[0].value)
        assertNotNull(composer.find("No account uses this e-mail"))
    }
}
