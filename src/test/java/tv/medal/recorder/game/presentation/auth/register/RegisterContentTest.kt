/*
 * Composes RegisterContent from a state holder and checks the first form: the username label ahead
 * of its error, the e-mail and password labels, a disabled Finish and a masked password field. It
 * then clicks the password toggle and writes a filled-in RegisterUiState. After idling the main
 * looper, the same composer shows the field unmasked, Finish enabled and a strength text.
 */
package tv.medal.recorder.game.presentation.auth.register

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.l_2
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
 * The register form (RegisterContent over RegisterScreenContent and the password field k_2 kind 1)
 * in a ComposeView: each section's label over its field and error, Finish enabled only for valid
 * input, and the password toggle unmasking the field once the state says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterContentTest {
    @Test
    fun sectionsFinishAndPasswordToggle() {
        @Suppress("UNCHECKED_CAST")
        val state = P5.b_2.a0(RegisterUiState("", "", "", "Name taken", null, null, null, false, false), null) as h0_2<RegisterUiState>
        var toggles = 0
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        // Only the callback after the five no-ops counts anything; the last argument is null.
        view.setContent { _: l_2, _: Int -> RegisterContent(state, {}, {}, {}, {}, {}, { toggles++ }, null) }
        activity.setContentView(view)
        val composer = view.composer

        val texts = composer.findAll("Text").map { it.text }
        // The texts are in record order, so the username label has to come before its error.
        assertTrue(texts.indexOf("Username") < texts.indexOf("Name taken"))
        assertNotNull(composer.find("E-mail"))
        assertNotNull(composer.find("Password"))
        assertFalse(composer.find("Finish").enabled)
        // The third field is the password one; the test reads it by position again after the state
        // change.
        assertTrue(composer.findAll("TextField")[2].masked)

        composer.find("Show password").click()
        // The click only runs the callback; the mask is checked again only after the new state is
        // written.
        assertEquals(1, toggles)
        // No errors, 6 in the seventh slot and both flags true; the three asserts below tie this
        // state to the unmasked field, the enabled Finish and the "Strong" text.
        state.value = RegisterUiState("clipper", "c@medal.tv", "hunter22", null, null, null, 6, true, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(composer.findAll("TextField")[2].masked)
        assertTrue(composer.find("Finish").enabled)
        assertNotNull(composer.find("Strong"))
    }
}
