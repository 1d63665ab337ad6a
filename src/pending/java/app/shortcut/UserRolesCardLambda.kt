/*
 * Builds column content for a user card: a clickable header titled with the user's name, with a
 * centered column over it that shows the avatar, the roles wrapped around the name text, the user
 * info and the bio. Padding, spacing, avatar size and colors come from the theme's composition
 * locals, so the content follows whichever theme provides them.
 */
package app.shortcut

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import avatar.Avatar

import com.bumptech.glide.d_2

import header.HeaderModel

import profile.UserBio
import profile.UserInfo

import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppTypography

import tv.medal.recorder.game.models.presentation.user.UserUiModel
import tv.medal.recorder.game.presentation.dashboard.library.LibraryDeferredFactory
import tv.medal.recorder.game.utils.compose.component.AvatarStyle
import tv.medal.recorder.game.utils.compose.component.UserRolesComponent

internal fun userRolesCardContent(
    user: UserUiModel
): @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // The click handler is remembered per user, so recomposition reuses one
        // LibraryDeferredFactory until a different user is passed in.
        d_2.l(
            onClick = remember(user) { LibraryDeferredFactory(user, 5) },
            modifier = Modifier.fillMaxWidth().padding(6.dp),
            header = HeaderModel(title = user.name)
        )

        // Read once, so the column's padding and spacing and the avatar style share the same
        // dimensions.
        val dimens = LocalAppDimens.current
        // Box stacks its children, so this column is drawn over the header area and offset only by
        // its own top padding.
        Column(
            modifier = Modifier
                .padding(top = dimens.contentPadding)
                .padding(horizontal = dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An alpha of 0.16f keeps 16% of the accent color's opacity for the avatar style.
            Avatar(
                user.thumbnail,
                AvatarStyle(
                    dimens.avatarSize,
                    dimens.avatarBorder,
                    LocalAppColors.current.accent.copy(alpha = 0.16f)
                )
            )
            // Roles are shown with scrolling turned off, and the name text is passed in as the
            // component's content.
            UserRolesComponent(
                roles = user.roles,
                scrollable = false,
                content = {
                    Text(text = user.name, style = LocalAppTypography.current.title)
                }
            )
            UserInfo(user)
            UserBio(user.bio)
        }
    }
}
