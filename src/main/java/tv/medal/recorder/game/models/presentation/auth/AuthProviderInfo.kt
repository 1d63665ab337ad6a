/*
 * Describes one sign-in provider button as a provider name, label and icon resources, an optional
 * tint, a button-color factory and a prefix string resource. Its companion factory picks the label
 * and icon from the provider name and supplies defaults for the rest.
 */
package tv.medal.recorder.game.models.presentation.auth

import R.s_2 as ProviderColor
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import buttons.ButtonDefaults
import tv.medal.recorder.game.R
import tv.medal.recorder.game.utils.compose.component.MedalButtonColors

/**
 * The colors function receives the Composer, so the button colors are produced only when it is
 * invoked during composition. Built directly, namePrefix is 0, while byProvider defaults it to the
 * prefix string resource.
 */
data class AuthProviderInfo(
    val name: AuthProviderName,
    @StringRes val displayName: Int,
    @DrawableRes val image: Int,
    val imageTint: ProviderColor? = null,
    val colors: (Composer, Int) -> MedalButtonColors,
    @StringRes val namePrefix: Int = 0,
) {
    companion object {
        /**
         * The default colors lambda ignores its Int argument and returns
         * ButtonDefaults.defaultColors.
         */
        fun byProvider(
            name: AuthProviderName,
            colors: (Composer, Int) -> MedalButtonColors = { composer, _ -> ButtonDefaults.defaultColors(composer) },
            imageTint: ProviderColor? = null,
            @StringRes namePrefix: Int = R.string.auth_provider_name_prefix,
        ): AuthProviderInfo {
            return AuthProviderInfo(
                name = name,
                displayName = when (name) {
                    // Any name other than these three gets the email label here and the medal icon
                    // below, so a new provider needs a case in both when blocks.
                    AuthProviderName.GOOGLE -> R.string.provider_google
                    AuthProviderName.DISCORD -> R.string.provider_discord
                    AuthProviderName.ROBLOX -> R.string.provider_roblox
                    else -> R.string.provider_email
                },
                image = when (name) {
                    AuthProviderName.GOOGLE -> R.drawable.ic_provider_google
                    AuthProviderName.DISCORD -> R.drawable.ic_provider_discord
                    AuthProviderName.ROBLOX -> R.drawable.ic_provider_roblox
                    else -> R.drawable.ic_provider_medal
                },
                imageTint = imageTint,
                colors = colors,
                namePrefix = namePrefix,
            )
        }
    }
}
