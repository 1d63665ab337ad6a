/*
 * Function-object form of AuthMainViewModel.startSocialLogin. It launches the top-level
 * startSocialLogin in the view model's scope, so it is cancelled when the view model is cleared.
 */
package tv.medal.recorder.game.presentation.auth.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo

class StartSocialLoginReference(private val receiver: AuthMainViewModel) : Function1<AuthProviderInfo, Unit> {
    override fun invoke(result: AuthProviderInfo) {
        receiver.viewModelScope.launch {
            startSocialLogin(receiver, result)
        }
    }
}
