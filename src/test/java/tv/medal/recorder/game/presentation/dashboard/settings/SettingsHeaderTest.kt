package tv.medal.recorder.game.presentation.dashboard.settings

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.ViewModelFactories
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.IUserRepository
import tv.medal.recorder.game.models.network.user.UserNetworkModel
import tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderViewModel
import tv.medal.recorder.game.presentation.dashboard.settings.header.app.AppShortcutViewModel
import tv.medal.recorder.game.utils.result.SuccessResult

/** A screen host whose header's user is "ada" (the app's HTTP client is made before a test's server). */
class SettingsHostActivity : ComponentActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                SettingsHeaderViewModel::class.java -> SettingsHeaderViewModel(object : IUserRepository {
                    override fun getUser() = flowOf(SuccessResult(UserNetworkModel(userName = "ada", followers = 7)))
                })
                else -> AppShortcutViewModel()
            } as T
        }
}

/** The settings list's header shows the signed-in user the user repository answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsHeaderTest {
    @Test
    fun showsTheUser() {
        val activity = Robolectric.buildActivity(SettingsHostActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            ViewModelFactories.SettingsScreen(
                onWatchVideosClick = {}, onComposeViewAction = {}, onVersionClick = {}, onLogoutClick = {},
                onBackClick = {}, items = emptyList(), showBackButton = false, isAuthorized = true,
            )
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(view.composer.find("ada"))
    }
}
