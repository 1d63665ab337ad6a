/*
 * Maps a UserRole to its UI model by copying its id and name and wrapping its icon string as an
 * ImageSource.Uri.
 */
package tv.medal.recorder.game.models;

import checks.Intrinsics;

import tv.medal.recorder.game.models.presentation.user.UserRoleUiModel;
import tv.medal.recorder.game.utils.image.ImageSource;

public final class UserRoleKt {
    public static final UserRoleUiModel toUiModel(UserRole userRole) {
        Intrinsics.checkNotNullParameter(userRole, "<this>");
        return new UserRoleUiModel(userRole.getId(), userRole.getName(), new ImageSource.Uri(userRole.getIcon()));
    }
}
