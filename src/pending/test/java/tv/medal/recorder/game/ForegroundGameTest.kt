package tv.medal.recorder.game

import android.app.Notification
import android.app.NotificationManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel
import tv.medal.recorder.game.models.data.recorder.Availability

/** The game in front, found in the usage stats, is classified and named in the recording notification. */
@RunWith(RobolectricTestRunner::class)
class ForegroundGameTest {
    private fun install(app: Context, pkg: String) {
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; category = ApplicationInfo.CATEGORY_GAME }
        }
        shadowOf(app.packageManager).installPackage(info)
        val launcher = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher
        )
    }

    @Test
    fun aSupportedGameInFrontIsShownInTheNotification() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MedalApplication
        install(app, "com.arena")
        app.gamesManager.supportedGamesDao.upsert(listOf(SupportedGameDbModel("g1", "Arena Blast", "com.arena", "landscape", "c1")))
        val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usage).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage("com.arena")
                .setTimeStamp(System.currentTimeMillis() - 1_000)
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED)
                .build()
        )

        assertEquals("com.arena", app.detectForegroundGame())
        assertEquals(Availability.Supported, app.recorderStateRepository.availabilityFlow.value)
        val notification = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .activeNotifications.first { it.id == 2 }.notification
        assertEquals("Now recording", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Arena Blast", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
