/*
 * Supplies the composable content for a settings fragment in two layers chosen by kind. Any kind
 * other than 0 wraps AppTheme around a new instance of this class with kind 0, and kind 0 draws
 * SettingsVideoScreen from the fragment's view model state. The outer layer passes the fragment
 * and view unchanged to the inner one.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.t0_2
import composeutil.ComposeHelpers
import kotlin.jvm.internal.Lambda
import screens.SettingsVideoScreen
import theme.AppTheme
import tv.medal.recorder.game.presentation.dashboard.settings.audio.ComposeViewDisposeAction

class SettingsVideoContentLambda(
    val fragment: SettingsVideoFragment,
    val view: t0_2,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Nothing to redraw when the inputs did not change
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The state is read from the view model's uiState through
                // ComposeHelpers.collectAsState and cast to VideoSettingsUiState. By position,
                // change handlers 0 to 6 fill the slots that SettingsVideoScreenLambda names
                // onClipLengthChange through onAutoStartupChange, and the dispose action on view
                // fills onOpenLink.
                SettingsVideoScreen(
                    ComposeHelpers.collectAsState(fragment.viewModel.uiState, composer).value as VideoSettingsUiState,
                    SettingsVideoNavigationAction(fragment, 0),
                    SettingsVideoNavigationAction(fragment, 1),
                    SettingsVideoChangeHandler(fragment, 0),
                    SettingsVideoChangeHandler(fragment, 1),
                    SettingsVideoChangeHandler(fragment, 2),
                    SettingsVideoChangeHandler(fragment, 3),
                    SettingsVideoChangeHandler(fragment, 4),
                    SettingsVideoChangeHandler(fragment, 5),
                    SettingsVideoChangeHandler(fragment, 6),
                    ComposeViewDisposeAction(view, 1),
                    composer,
                    0,
                    0,
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                AppTheme(
                    composableLambda(composer, -583062138, true, SettingsVideoContentLambda(fragment, view, 0)),
                    composer,
                    6,
                )
                return
            }
        }
    }
}
