package tv.medal.recorder.game.presentation.dashboard.launcher

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.category.CategoryRepository
import app.injection.AppComponent
import com.medal.analytics.core.AnalyticsTracker
import com.medal.analytics.core.InMemoryAnalyticsCache
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.DashboardActivity
import tv.medal.recorder.game.presentation.dashboard.Dashboard

/**
 * The launcher tab's world for the tests: a signed-in, onboarded user; the stand-in API server,
 * whose supported games and categories the app's own games sync writes into its database; and the
 * device's packages with one game, Minecraft, installed (with its launcher activity) beside Chess,
 * installed as an app that is not a game. The server starts once they are installed, so the sync
 * the program starts with, if it reaches the server, sees the same device as the test's own.
 */
class LauncherWorld {
    val app: Application = RuntimeEnvironment.getApplication()
    val server: ApiServer
    val component: AppComponent = Dashboard().component
    lateinit var dashboard: DashboardActivity

    init {
        install(MINECRAFT, "Minecraft")
        install("com.chess", "Chess")
        server = ApiServer.start()
        runBlocking {
            (app as MedalApplication).gamesManager.sync()
            (component.categoryRepositoryProvider.get() as CategoryRepository).fetchCategories()
        }
        val launcher = ComponentName(MINECRAFT, "$MINECRAFT.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun install(packageName: String, label: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
                category = if (packageName == "com.chess") ApplicationInfo.CATEGORY_UNDEFINED else ApplicationInfo.CATEGORY_GAME
            }
        })
    }

    /** The dashboard, opened on its first tab, the launcher, once the tab shows games. */
    fun openLauncher(): LauncherFragment {
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHostFragment) as NavHostFragment
        val launcher = host.childFragmentManager.primaryNavigationFragment as LauncherFragment
        waitFor("the games") { games(launcher).isNotEmpty() }
        return launcher
    }

    /** The in-memory analytics cache of the app's tracker. */
    val analytics: InMemoryAnalyticsCache
        get() = (component.analyticsCoreProvider.get() as AnalyticsTracker).trackers.filterIsInstance<InMemoryAnalyticsCache>().first()

    /** The next activity the dashboard started. */
    fun nextStarted(): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(dashboard).nextStartedActivity
    }

    fun close() = server.stop()

    companion object {
        const val MINECRAFT = "com.mojang.minecraftpe"

        /** What a fragment's Compose view shows. */
        fun screen(fragment: Fragment): ComposerImpl {
            waitFor("${fragment.javaClass.simpleName}'s content") { (fragment.view as ComposeView?)?.composer != null }
            return (fragment.requireView() as ComposeView).composer
        }

        /** The names of the games in the launcher's grid. */
        fun games(launcher: LauncherFragment): List<String?> =
            (launcher.view as ComposeView?)?.composer?.findAll("Clickable")?.map { it.label }.orEmpty()

        /** Runs the main looper until the condition holds (pages load on background threads). */
        fun waitFor(what: String, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                shadowOf(Looper.getMainLooper()).idle()
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
                Thread.sleep(10)
            }
        }
    }
}
