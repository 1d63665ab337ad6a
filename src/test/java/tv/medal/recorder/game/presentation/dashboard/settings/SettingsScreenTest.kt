package tv.medal.recorder.game.presentation.dashboard.settings

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.AuthSessionManager
import app.lifecycle.ViewModelFactories
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.medal.analytics.core.AnalyticsTracker
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.IUserRepository
import token.TokenRepository
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.network.authentication.Authentication
import tv.medal.recorder.game.models.network.user.UserNetworkModel
import tv.medal.recorder.game.models.presentation.settings.SettingsUiModel
import tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderViewModel
import tv.medal.recorder.game.presentation.dashboard.settings.header.app.AppShortcutViewModel
import tv.medal.recorder.game.utils.result.SuccessResult

/** A screen host whose view models are built here (the header's user comes from [user]). */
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

/**
 * The settings list: the signed-in user's header, the pages' rows (a tap passes the page on), and
 * log out, which wipes the session and asks for the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun showsUserAndPagesAndLogsOut() {
        val prefs = app.getSharedPreferences("tv.medal.app_preferences", Context.MODE_PRIVATE)
        val tokens = TokenRepository(prefs, Gson())
        tokens.save(Authentication("key-1", "u1"))
        val viewModel = SettingsViewModel(AuthSessionManager(AnalyticsTracker(), prefs, tokens, ImmutableSet.of()), tokens)
        refreshAuthorizedState(viewModel)
        val events = mutableListOf<Any?>()
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }
        val items = listOf(
            SettingsUiModel(R.drawable.ic_settings_video, R.string.settings_video_label),
            SettingsUiModel(R.drawable.ic_settings_audio, R.string.settings_audio_label),
        )
        val opened = mutableListOf<Int>()

        val activity = Robolectric.buildActivity(SettingsHostActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            ViewModelFactories.SettingsScreen(
                onWatchVideosClick = {},
                onComposeViewAction = { opened += it.getDestinationId() },
                onVersionClick = {},
                onLogoutClick = { viewModel.logout() },
                onBackClick = {},
                items = items,
                showBackButton = false,
                isAuthorized = (viewModel.uiState.value as SettingsUiState).isAuthorized,
            )
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val page = view.composer

        assertNotNull(page.find("ada"))
        assertNotNull(page.find("Medal"))
        page.find("Audio")!!.click()
        assertEquals(listOf(R.id.fragmentSettingsAudio), opened)

        page.find("Log out")!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(tokens.getAuthentication())
        assertEquals(listOf<Any?>(ShowAuth.INSTANCE), events)
        refreshAuthorizedState(viewModel)
        assertEquals(SettingsUiState(false), viewModel.uiState.value)
    }
}
