package androidx.compose.animation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.l_2
import androidx.compose.ui.res.stringResource
import app.hilt.ComposeFragment
import app.hilt.LauncherGameAction
import theme.AppTheme
import theme.LocalMedalColors
import theme.LocalMedalTypography
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem
import tv.medal.recorder.game.presentation.auth.register.RegisterUiState
import tv.medal.recorder.game.utils.compose.component.PasswordStrengthLabel
import androidx.compose.ui.unit.Dp

/**
 * A merged group of the app's composable lambdas: [kind] picks the body, [owner] is what it
 * captured. Kind 12 is the register form's password header (RegisterScreenContent): the field's
 * label (as the user name and e-mail labels), then the password's strength word once it is rated. Kind 13 is the launcher's options
 * sheet for one game (ComposeFragment): the game's name, Launch when it is installed, and its
 * Google Play page.
 */
class h_2(@JvmField val owner: Any?, @JvmField val kind: Int) : Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changed: Int) {
        when (kind) {
            12 -> {
                val state = owner as RegisterUiState
                Text(
                    stringResource(R.string.register_password_label),
                    style = LocalMedalTypography.current.caption12,
                    color = LocalMedalColors.current.content,
                )
                val strength = state.passwordStrength
                if (strength != null) {
                    PasswordStrengthLabel(strength, AppTheme.colors(composer).textSecondary).invoke(Dp(0f))
                }
            }
            13 -> {
                val sheet = owner as ComposeFragment
                @Suppress("DEPRECATION")
                val item = sheet.requireArguments().getParcelable<LauncherGameItem>("launcher_item_key") ?: return
                Column {
                    Text(item.displayName, style = AppTheme.typography(composer).title)
                    if (item.isInstalled) {
                        TextButton(onClick = LauncherGameAction(sheet, item, 0)) { Text(stringResource(R.string.launcher_launch_option)) }
                    }
                    TextButton(onClick = LauncherGameAction(sheet, item, 1)) { Text(stringResource(R.string.launcher_play_store_option)) }
                }
            }
            else -> throw IllegalStateException("h_2 kind $kind is not part of this build")
        }
    }
}
