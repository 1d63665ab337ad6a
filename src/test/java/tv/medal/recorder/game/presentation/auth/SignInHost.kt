package tv.medal.recorder.game.presentation.auth

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.AuthSessionManager
import app.install.PackageInstallChecker
import com.google.common.collect.ImmutableSet
import com.medal.analytics.core.AnalyticsTracker
import com.medal.analytics.core.InMemoryAnalyticsCache
import errors.ErrorMapper
import kotlinx.coroutines.MainScope
import password.PasswordInteractor
import tv.medal.recorder.game.data.network.TestApi
import tv.medal.recorder.game.data.network.api.AuthService
import tv.medal.recorder.game.data.network.api.FirestoreAuthService
import tv.medal.recorder.game.domain.password.PasswordAuthHolder
import tv.medal.recorder.game.presentation.auth.age.AgeViewModel
import tv.medal.recorder.game.presentation.auth.login.LoginViewModel
import tv.medal.recorder.game.presentation.auth.main.AuthMainViewModel
import tv.medal.recorder.game.presentation.auth.register.RegisterViewModel
import tv.medal.recorder.game.repositories.auth.AuthRepository
import tv.medal.recorder.game.repositories.store.age.AgeDataStore
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore

/**
 * Hosts the sign-in content (AuthContentLambda, as AuthActivity does) with the view models built
 * from the app's classes over the stand-in server, as the component graph builds them.
 */
class SignInHost : ComponentActivity() {
    val cache = InMemoryAnalyticsCache()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val app = application as Application
                val api = TestApi(app)
                val errors = ErrorMapper(api.gson, app)
                val tracker = AnalyticsTracker(cache)
                val writer = PendingUserWriter(errors, api.api.create(FirestoreAuthService::class.java), api.settings, api.gson)
                val repo = AuthRepository(api.api.create(AuthService::class.java), api.tokens, api.settings, writer, tracker)
                val session = AuthSessionManager(tracker, api.prefs, api.tokens, ImmutableSet.of(AgeDataStore(app, "auth")))
                return when (modelClass) {
                    AuthMainViewModel::class.java -> AuthMainViewModel(PassedDataStore(app, MainScope()), repo, session, tracker)
                    LoginViewModel::class.java -> LoginViewModel(repo, errors)
                    AgeViewModel::class.java -> AgeViewModel(AgeDataStore(app, "auth"))
                    RegisterViewModel::class.java ->
                        RegisterViewModel(repo, PasswordInteractor(api.prefs), PasswordAuthHolder(repo), errors, PackageInstallChecker(app))
                    else -> throw IllegalArgumentException(modelClass.name)
                } as T
            }
        }
}
