/*
 * Builds a connection request from device, locale and time zone details and starts the
 * repository's connect flow in the caller's scope. Each result goes to AuthResultSuccessHandler
 * first and then to AuthResultErrorHandler. Because of launchIn, the function returns without
 * waiting for a result.
 */
package tv.medal.recorder.game.presentation.auth.main

import android.content.res.Resources
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tv.medal.recorder.game.models.network.api.request.request.ConnectionRequest
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo
import tv.medal.recorder.game.repositories.auth.connect
import tv.medal.recorder.game.utils.result.ErrorResult
import java.util.Locale
import java.util.TimeZone

suspend fun CoroutineScope.socialLoginRequest(viewModel: AuthMainViewModel, providerInfo: AuthProviderInfo) {
    val authRepository = viewModel.authRepository
    // This reads the first locale of the system configuration, not the app's, and the same tag
    // fills both language fields of the request.
    val languageTag = Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag()
    // With Locale.ROOT, lowercasing does not depend on the device language.
    val provider = providerInfo.name.value.lowercase(Locale.ROOT)
    val buildDisplay = Build.DISPLAY
    val timeZoneID = TimeZone.getDefault().id
    val deviceId = authRepository.preferencesManager.deviceId()
    // The third request field is always 0 here.
    val request = ConnectionRequest(provider, buildDisplay, 0, languageTag, languageTag, timeZoneID, deviceId)
    authRepository.connect(request)
        .onEach { AuthResultSuccessHandler(viewModel, providerInfo).invoke(it) }
        .catch { emit(ErrorResult(it)) }
        .onEach { AuthResultErrorHandler(viewModel).invoke(it) }
        .catch { emit(ErrorResult(it)) }
        .launchIn(this)
}
