/*
 * Turns register events into UI effects: ShowDashboard opens the dashboard with context,
 * NavigateUp pops the back stack, ShowCaptcha sets visibleState to true, and any other event is
 * ignored.
 */
package tv.medal.recorder.game.presentation.auth.register

import android.content.Context
import androidx.compose.runtime.h0_2
import launcher.openDashboard
import navigation.AgeNavigator as Navigator

class RegisterEffectHandler(
    val context: Context,
    val navigation: Navigator,
    val visibleState: h0_2<Boolean>
) : suspend (RegisterEvent) -> Unit {
    override suspend fun invoke(value: RegisterEvent) {
        when (value) {
            ShowDashboard.INSTANCE -> openDashboard(context)

            NavigateUp.INSTANCE -> {
                // The safe call makes this a no-op while navController is null.
                navigation.navController?.popBackStack()
            }

            ShowCaptcha.INSTANCE -> { visibleState.value = true }

            else -> {}
        }
    }
}
