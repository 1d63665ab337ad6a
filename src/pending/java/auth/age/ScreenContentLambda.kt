/*
 * Dispatches a Compose restart call to one of six screen composables chosen by kind. The stored
 * target is cast to the view model or modifier that the chosen screen takes. Each branch passes
 * the saved changed flags with bit 0 forced on through updateChangedFlags, together with the saved
 * default flags. The changed value supplied by the composer is ignored.
 */
package auth.age

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.work.impl.model.f_2
import com.bumptech.glide.d_2
import app.util2.Modifier2
import screens.ModifierScreen
import screens.RecorderButtonsAndStatus
import screens.SettingsHeaderScreen
import tv.medal.recorder.game.presentation.auth.login.LoginViewModel
import tv.medal.recorder.game.presentation.auth.register.RegisterViewModel
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderViewModel
import tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderViewModel
import views.RegisterScreen

/**
 * Holds the target and the flag values that are passed back unchanged into the chosen composable
 * on every invocation.
 */
class ScreenContentLambda(
    val target: Any,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * In changedFlags or 1, a saved value of 6 becomes 7, and a value that is already odd stays
     * the same.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // A target that does not match the type kind expects makes the cast throw
            // ClassCastException.
            0 -> f_2.a(
                target as AgeViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            1 -> d_2.p(
                target as LoginViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            2 -> RegisterScreen(
                target as RegisterViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            3 -> RecorderButtonsAndStatus(
                target as RecorderViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            // Kinds outside 0 to 4, including negative ones, fall to the final branch, which
            // requires a Modifier2 target.
            4 -> SettingsHeaderScreen(
                target as SettingsHeaderViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            else -> ModifierScreen(
                target as Modifier2,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
