package tv.medal.recorder.game.utils.service.overlay

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.medal.recorder.game.MedalApplication

/** After a reboot the bubble service starts again, unless the user exited the recorder. */
@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    @Test
    fun bootStartsTheServiceUnlessTheRecorderWasExited() {
        val app = RuntimeEnvironment.getApplication() as MedalApplication
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedService != null) Unit

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OverlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        app.recorderNotificationManager.settings.preferences.edit()
            .putBoolean("recorder_notification_visibility_key", false).commit()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedService)
    }
}
