package tv.medal.recorder.game.presentation.auth.register

import android.content.Context
import androidx.compose.runtime.h0_2
import common.CommonUi
import nav.Navigator

class RegisterEffectHandler(
    val context: Context,
    val navigation: Navigator,
    val visibleState: h0_2<Boolean>
) : suspend (RegisterEvent) -> Unit {
    override suspend fun invoke(value: RegisterEvent) {
        // Any other event is ignored.
        when (value) {
            ShowDashboard -> CommonUi.openDashboard(context)

            NavigateUp -> {
                // Does nothing when no controller is attached.
                navigation.controller?.p()
            }

            // Only sets the flag to true; nothing here resets it.
            ShowCaptcha -> { visibleState.value = true }

            else -> {}
        }
    }
}
