/*
 * Walks the recorder's permission onboarding under Robolectric through its four steps: storage,
 * notifications, drawing over other apps and usage access. Runtime permissions are answered by
 * granting them in the shadow application and calling onRequestPermissionsResult with the expected
 * request code. The overlay and usage steps are answered only by changing app-op modes and idling
 * the main looper, and the activity goes on without a result being delivered. One test runs the
 * whole path to the dashboard and its stored flags; the other two cover a denial that may be asked
 * again and a permanent denial.
 */
package tv.medal.recorder.game.presentation.permissions

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import tv.medal.recorder.game.R
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore
import tv.medal.recorder.game.presentation.DashboardActivity

@RunWith(RobolectricTestRunner::class)
class RecorderPermissionsFlowTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the system AppOpsManager, through which the tests set op modes for this uid and
     * package.
     */
    private val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)

    /**
     * Runs the main-looper tasks queued so far; each step idles before asserting so the activity's
     * posted work has happened.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): RecorderPermissionsActivity {
        // Usage access is off until the user allows it (the op's default mode).
        appOps.setMode("android:get_usage_stats", Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        return Robolectric.buildActivity(RecorderPermissionsActivity::class.java).setup().get().also { idle() }
    }

    private fun RecorderPermissionsActivity.title() = findViewById<TextView>(R.id.onboarding_logo_title).text.toString()

    /** Each listed step as "status label": a number while missing, nothing once granted. */
    private fun RecorderPermissionsActivity.steps(): List<String> {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        // The rows are laid out in a fixed 1000 by 2000 box so they exist as children before they
        // are read.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        return (0 until recycler.childCount).map { i ->
            val row = recycler.getChildAt(i)
            // A granted step has an empty status, so its entry starts with a space, as the check
            // of the first row after the storage grant shows.
            row.findViewById<TextView>(R.id.status).text.toString() + " " + row.findViewById<TextView>(R.id.label).text
        }
    }

    private fun RecorderPermissionsActivity.nextStep() {
        findViewById<View>(R.id.button_next).performClick()
        idle()
    }

    /**
     * Checks that the last permission dialog asked for exactly this one permission with this code;
     * single() throws if it asked for several. It then grants the permission and delivers the
     * result as the system would.
     */
    private fun RecorderPermissionsActivity.grant(permission: String, requestCode: Int) {
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(permission, request.requestedPermissions.single())
        assertEquals(requestCode, request.requestCode)
        shadowOf(app).grantPermissions(permission)
        onRequestPermissionsResult(requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
    }

    @Test
    fun grantingEachStepMovesToTheNextAndTheLastOpensTheDashboard() {
        val activity = start()
        assertEquals(app.getString(R.string.permission_storage), activity.title())
        assertEquals(
            listOf("1 Allow Medal to save your clips", "2 Notifications", "3 Display over other apps", "4 Usage access"),
            activity.steps(),
        )

        activity.nextStep()
        // Storage is asked for as READ_MEDIA_VIDEO with request code 5, notifications with code 8.
        activity.grant(Manifest.permission.READ_MEDIA_VIDEO, 5)
        assertEquals(app.getString(R.string.permission_notification_permissions_label), activity.title())
        // The granted step stays in the list, with its number gone.
        assertEquals(" Allow Medal to save your clips", activity.steps()[0])

        activity.nextStep()
        activity.grant(Manifest.permission.POST_NOTIFICATIONS, 8)
        assertEquals(app.getString(R.string.permission_draw), activity.title())

        // The overlay step opens the system screen and watches the op: allowing it goes straight on
        // to the usage-access screen.
        activity.nextStep()
        // The overlay step is started for a result with the manage-overlay action.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // Both the canDrawOverlays answer and the op mode are switched on, so the grant is seen
        // whichever of them is consulted.
        ShadowSettings.setCanDrawOverlays(true)
        appOps.setMode("android:system_alert_window", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        idle()
        // There is no button press in between: granting the overlay alone leads to the
        // usage-access screen.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)

        appOps.setMode("android:get_usage_stats", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        idle()
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Polled, since the flag is written in the background.
        assertTrue(activity.passedDataStore.eventuallyPassed("permissions_passed_key"))
        // The default is false, so true shows the flag was written.
        assertTrue(activity.prefs.prefs.getBoolean("KEY_HOME_ONBOARDING", false))
    }

    @Test
    fun aDenialThatMayBeAskedAgainRetriesTheDialog() {
        val activity = start()
        // With a rationale due, the denial below counts as one that may be asked again.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO, true)
        activity.nextStep()
        activity.onRequestPermissionsResult(5, arrayOf(Manifest.permission.READ_MEDIA_VIDEO), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(app.getString(R.string.permission_denied_retry), activity.findViewById<TextView>(R.id.text_instruction).text.toString())

        // The retry asks again in the dialog rather than sending the user to the settings.
        activity.nextStep()
        assertNotEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // grant() checks that the new request is again READ_MEDIA_VIDEO with code 5, so the retry
        // went back to the dialog.
        activity.grant(Manifest.permission.READ_MEDIA_VIDEO, 5)
        assertEquals(app.getString(R.string.permission_notification_permissions_label), activity.title())
    }

    @Test
    fun aPermanentDenialShowsTheDeniedScreenWhoseRetryOpensTheAppDetailsWhereAGrantGoesOn() {
        val activity = start()
        activity.nextStep()
        // No rationale was set, so this denial counts as permanent.
        activity.onRequestPermissionsResult(5, arrayOf(Manifest.permission.READ_MEDIA_VIDEO), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()

        assertEquals(app.getString(R.string.permission_denied_retry), activity.findViewById<TextView>(R.id.text_instruction).text.toString())
        // The denied screen hides the step list.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recycler).visibility)

        // No rationale is due after "don't ask again", so retrying leads to the app's settings.
        activity.nextStep()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:" + app.packageName, details.dataString)

        // Allowed there, the next missing step follows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // Permission and op are both set, and no result is delivered; after idling, the activity
        // has noticed the grant on its own.
        appOps.setMode("android:read_media_video", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        idle()
        assertEquals(app.getString(R.string.permission_notification_permissions_label), activity.title())
    }

    /** The flag is written in the background; waits for it up to two seconds. */
    private fun PassedDataStore.eventuallyPassed(name: String) = runBlocking {
        // After the last try it returns false, so the caller's assertTrue fails instead of waiting
        // forever.
        repeat(40) {
            if (isPassed(name)) return@runBlocking true
            delay(50)
        }
        false
    }
}
