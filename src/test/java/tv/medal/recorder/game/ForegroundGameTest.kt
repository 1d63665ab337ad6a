/*
 * Checks foreground-game detection on the application. A package is installed in the shadow
 * package manager with a launcher entry, then brought to the front by a synthetic ACTIVITY_RESUMED
 * usage event. detectForegroundGame must then return that package, while the recorder state
 * repository's availability flow carries its classification. The first test seeds the
 * supported-games table directly and reads the title and text of the active notification with id
 * 2. The second fills the lists through gamesManager.sync against a local ApiServer, which it
 * stops in finally whether or not the assertions pass.
 */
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
import stubs.server.ApiServer
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel
import tv.medal.recorder.game.models.data.recorder.Availability

/** The game in front, found in the usage stats, is classified and named in the recording notification. */
@RunWith(RobolectricTestRunner::class)
class ForegroundGameTest {
    /**
     * game defaults to true; the category set on ApplicationInfo is CATEGORY_GAME for games and
     * CATEGORY_UNDEFINED otherwise.
     */
    private fun install(app: Context, pkg: String, game: Boolean = true) {
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                category = if (game) ApplicationInfo.CATEGORY_GAME else ApplicationInfo.CATEGORY_UNDEFINED
            }
        }
        shadowOf(app.packageManager).installPackage(info)
        // Registered for the exact MAIN/LAUNCHER intent limited to pkg, so a launcher query for
        // com.arena resolves to com.arena.Main.
        val launcher = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher
        )
    }

    private fun bringToFront(app: Context, pkg: String) {
        val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // The resume event is dated 1,000 ms before the current time, so it already lies in the
        // past when detection reads the usage events.
        shadowOf(usage).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(pkg)
                .setTimeStamp(System.currentTimeMillis() - 1_000)
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED)
                .build()
        )
    }

    @Test
    fun aSupportedGameInFrontIsShownInTheNotification() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MedalApplication
        install(app, "com.arena")
        // This row maps com.arena to "Arena Blast"; the notification text asserted below must
        // equal that display name, not the package name.
        app.gamesManager.supportedGamesDao.upsert(listOf(SupportedGameDbModel("g1", "Arena Blast", "com.arena", "landscape", "c1")))
        bringToFront(app, "com.arena")

        assertEquals("com.arena", app.detectForegroundGame())
        assertEquals(Availability.Supported, app.recorderStateRepository.availabilityFlow.value)
        val notification = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .activeNotifications.first { it.id == 2 }.notification
        assertEquals("Now recording", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Arena Blast", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** The app's own sync fetches the blocked list from the API; a blocked package in front classifies as Blocked. */
    @Test
    fun aBlockedPackageSyncedFromTheServerIsBlocked() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MedalApplication
        val server = ApiServer.start()
        try {
            // The served games are installed, so no store lookup leaves the machine.
            listOf("com.mojang.minecraftpe", "com.roblox.client", "com.supercell.brawlstars", "com.innersloth.spacemafia",
                "com.kiloo.subwaysurf", "com.chess").forEach { install(app, it) }
            // Installed as a non-game (CATEGORY_UNDEFINED); the Blocked result asserted below then
            // rests on the list the sync fetched, not on a game category.
            install(app, "com.netflix.mediaclient", game = false)
            // Runs inside runBlocking before bringToFront, so the synced lists are stored before
            // detection reads them.
            app.gamesManager.sync()
            bringToFront(app, "com.netflix.mediaclient")

            assertEquals("com.netflix.mediaclient", app.detectForegroundGame())
            assertEquals(Availability.Blocked, app.recorderStateRepository.availabilityFlow.value)
        } finally {
            // In finally, so a failed assertion does not leave the server running.
            server.stop()
        }
    }
}
