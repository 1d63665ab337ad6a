package tv.medal.recorder.game.presentation.age

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.medal.recorder.game.R
import tv.medal.recorder.game.repositories.store.age.AgeDataStore

/** The age verifier: only a whole number enables submit; submitting stores the age and finishes. */
@RunWith(RobolectricTestRunner::class)
class GarroVoActivityTest {
    @Test
    fun ageIsCheckedStoredAndTheScreenFinishes() {
        val activity = Robolectric.buildActivity(GarroVoActivity::class.java).setup().get()
        val age = activity.findViewById<EditText>(R.id.edit_verifier_actual_age)
        val submit = activity.findViewById<Button>(R.id.verifier_age_submit)
        age.setText("4.2")
        assertFalse(submit.isEnabled)
        age.setText("17")
        assertTrue(submit.isEnabled)
        age.onEditorAction(EditorInfo.IME_ACTION_DONE)
        repeat(50) { if (!activity.isFinishing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(activity.isFinishing)
        val store = AgeDataStore(activity.application, "auth")
        assertEquals(17, runBlocking { store.dataStore.data.first()[AgeDataStore.ageStore] })
    }
}
