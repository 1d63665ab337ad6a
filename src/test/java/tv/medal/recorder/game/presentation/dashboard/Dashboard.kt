package tv.medal.recorder.game.presentation.dashboard

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LeafRecord
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.injection.AppComponent
import app.injection.InjectedApplication
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import token.TokenRepository
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.network.authentication.Authentication
import tv.medal.recorder.game.presentation.DashboardActivity
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherWorld.Companion.screen
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherWorld.Companion.waitFor
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore

/**
 * The dashboard of a signed-in, onboarded user for the tab tests: opens a tab through the bottom
 * navigation, a settings page through its row, and reads what a tab's Compose view recorded.
 * [signedIn] false keeps the session that a test's own sign-in stored.
 */
class Dashboard(signedIn: Boolean = true) {
    val app: Application = RuntimeEnvironment.getApplication()
    val component: AppComponent = (app as InjectedApplication).appComponent()
    lateinit var activity: DashboardActivity

    init {
        if (signedIn) (component.tokenRepositoryProvider.get() as TokenRepository).save(Authentication("key-1", "1000"))
        val passed = component.passedDataStoreProvider.get() as PassedDataStore
        passed.setPassed("tutorial_passed_key")
        passed.setPassed("permissions_passed_key")
    }

    /** A new dashboard, on the tab [tab]: its fragment (the settings list for the settings tab). */
    fun open(tab: Int): Fragment {
        activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboardNavHostFragment) as NavHostFragment
        val shown = host.childFragmentManager.primaryNavigationFragment!!
        return if (tab == R.id.fragmentSettings) inner(shown) else shown
    }

    /** A new dashboard's settings page opened from the list's row [row]. */
    fun openSettingsPage(row: String): Fragment {
        val list = open(R.id.fragmentSettings)
        page(list).find(row)!!.click()
        idle()
        return inner(list.parentFragment!!.parentFragment!!)
    }

    private fun inner(route: Fragment): Fragment {
        val host = route.childFragmentManager.findFragmentById(R.id.settingsNavHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** What the fragment's Compose view shows, once it has content. */
    fun page(fragment: Fragment): ComposerImpl {
        waitFor("${fragment.javaClass.simpleName}'s content") { screen(fragment).records.isNotEmpty() }
        return screen(fragment)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The next activity the dashboard started. */
    fun nextStarted(): Intent? {
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    companion object {
        /** The leaf of [kind] that follows the text [text]. */
        fun ComposerImpl.after(text: String, kind: String): LeafRecord =
            records.drop(records.indexOfFirst { it.text == text }).first { it.kind == kind }
    }
}
