package tv.medal.recorder.game.presentation.dashboard.launcher

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.hilt.ComposeFragment
import googleplay.GooglePlayDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recorderprompt.LaunchRecorderDialogFragment
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherWorld.Companion.MINECRAFT
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherWorld.Companion.games
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherWorld.Companion.screen
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherWorld.Companion.waitFor
import tv.medal.recorder.game.presentation.recorder.RecordActivity

/**
 * The dashboard's launcher tab over the games synced from the stand-in server, with Minecraft
 * installed: the grid, the search, the filters, tapping a game, its options sheet and the
 * clipping-widget toggle.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherTabTest {
    private val world = LauncherWorld()

    @After
    fun close() = world.close()

    private inline fun <reified T> shown(): T {
        waitFor("${T::class.java.simpleName}") { world.dashboard.supportFragmentManager.fragments.any { it is T } }
        return world.dashboard.supportFragmentManager.fragments.first { it is T } as T
    }

    @Test
    fun gridListsTheGamesTheStoreOffers() {
        val launcher = world.openLauncher()
        // My games: every supported game in store (Chess is installed as an app, not a game).
        assertEquals(listOf("Minecraft", "Roblox", "Brawl Stars", "Among Us", "Subway Surfers"), games(launcher))
        assertEquals("Launcher", world.analytics.events.last { it.name == "Launcher" }.name)
    }

    @Test
    fun searchNarrowsTheGamesByTitle() {
        val launcher = world.openLauncher()
        screen(launcher).findAll("TextField")[0].change("ro")
        waitFor("the search") { games(launcher) == listOf("Roblox") }
        // The clear icon empties the search.
        screen(launcher).findAll("Icon").first { it.text == "Clear" }.click()
        waitFor("every game again") { games(launcher).size == 5 }
    }

    @Test
    fun installedFilterKeepsTheInstalledGameAndPopularOrdersByFollowers() {
        val launcher = world.openLauncher()
        // The installed apps that are supported: Chess too, though the grid leaves it out.
        screen(launcher).find("Installed").click()
        waitFor("the installed apps") { games(launcher).sortedBy { it } == listOf("Chess", "Minecraft") }
        assertEquals(true, screen(launcher).find("Installed").checked)
        screen(launcher).find("Popular").click()
        waitFor("the most followed first") { games(launcher) == listOf("Roblox", "Minecraft", "Brawl Stars", "Among Us", "Subway Surfers") }
    }

    @Test
    fun tapLaunchesTheInstalledGameAndOffersTheOtherOnGooglePlay() {
        val launcher = world.openLauncher()
        // Installed, recorder off: asked first; "Just play" starts the game's launch intent.
        screen(launcher).find("Minecraft").click()
        screen(shown<LaunchRecorderDialogFragment>()).find("Just play").click()
        val launch = world.nextStarted()!!
        assertEquals(ComponentName(MINECRAFT, "$MINECRAFT.MainActivity"), launch.component)
        assertTrue(world.analytics.events.any { it.name == "launcherGame" })
        // Not installed: asked whether to open Google Play; yes opens the game's store page.
        screen(launcher).find("Roblox").click()
        screen(shown<GooglePlayDialogFragment>()).find("Google Play").click()
        assertEquals("market://details?id=com.roblox.client", world.nextStarted()!!.dataString)
        assertTrue(world.analytics.events.any { it.name == "googlePlay" })
        // "Start" starts the recorder (its capture consent, for the game) with the game.
        screen(launcher).find("Minecraft").click()
        waitFor("the prompt again") { world.dashboard.supportFragmentManager.fragments.none { it is LaunchRecorderDialogFragment } }
        screen(shown<LaunchRecorderDialogFragment>()).find("Start").click()
        val started = listOf(world.nextStarted()!!, world.nextStarted()!!)
        val consent = started.single { it.component!!.className == RecordActivity::class.java.name }
        assertEquals(MINECRAFT, consent.getStringExtra("app_key"))
        assertTrue(started.any { it.component!!.packageName == MINECRAFT })
    }

    @Test
    fun longPressShowsTheGameOptions() {
        val launcher = world.openLauncher()
        screen(launcher).find("Minecraft").longClick()
        waitFor("the options sheet") { launcher.childFragmentManager.fragments.any { it is ComposeFragment } }
        val sheet = launcher.childFragmentManager.fragments.first { it is ComposeFragment }
        screen(sheet).find("Launch").click()
        assertEquals(MINECRAFT, world.nextStarted()!!.component!!.packageName)
        // A game that is not installed offers only its Google Play page.
        screen(launcher).find("Roblox").longClick()
        waitFor("Roblox's sheet") { launcher.childFragmentManager.fragments.any { it is ComposeFragment && it.isAdded && screen(it).find("Roblox") != null } }
        val other = screen(launcher.childFragmentManager.fragments.last { it is ComposeFragment })
        assertEquals(null, other.find("Launch"))
        other.find("Open in Google Play").click()
        assertEquals("market://details?id=com.roblox.client", world.nextStarted()!!.dataString)
    }

    @Test
    fun widgetToggleAsksToPinTheClippingWidget() {
        val launcher = world.openLauncher()
        // The device's launcher can pin widgets (only once the dashboard is open, so its own
        // add-widget dialog stays out of this test).
        val manager = AppWidgetManager.getInstance(world.app)
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val provider = ComponentName(world.app, "tv.medal.recorder.game.presentation.widget.ClippingWidgetProvider")
        assertEquals(false, screen(launcher).findAll("Checkbox")[0].checked)
        screen(launcher).findAll("Checkbox")[0].click()
        waitFor("the pin request") { manager.getAppWidgetIds(provider).isNotEmpty() }
        // Once the widget is on the home screen, the toggle shows it ticked.
        runBlocking { launcher.viewModel.widgetRepository.setAdded(true) }
        waitFor("the ticked toggle") { screen(launcher).findAll("Checkbox")[0].checked == true }
        // The app's DataStore outlives the test's application, so the flag is put back.
        runBlocking { launcher.viewModel.widgetRepository.setAdded(false) }
    }
}
