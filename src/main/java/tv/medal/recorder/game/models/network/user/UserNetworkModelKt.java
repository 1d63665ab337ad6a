/*
 * Maps a network user to its UI model. Profile fields pass through unchanged, and null follower or
 * following counts stay null. Roles are first turned into UI roles with a URI icon. They are then
 * filtered to ids in SupportedRoles.ids that have a non-empty icon, keeping their original order.
 */
package tv.medal.recorder.game.models.network.user;

import checks.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import roles.SupportedRoles;

import tv.medal.recorder.game.models.UserRole;
import tv.medal.recorder.game.models.presentation.user.UserRoleUiModel;
import tv.medal.recorder.game.models.presentation.user.UserUiModel;
import tv.medal.recorder.game.utils.image.ImageSource;

public final class UserNetworkModelKt {
    public static final UserUiModel toUiModel(UserNetworkModel userNetwork) {
        Intrinsics.checkNotNullParameter(userNetwork, "<this>");
        String userName = userNetwork.getUserName();
        String email = userNetwork.getEmail();
        String coverPhoto = userNetwork.getCoverPhoto();
        String thumbnail = userNetwork.getThumbnail();
        Integer followers = userNetwork.getFollowers();
        Integer following = userNetwork.getFollowing();
        String slogan = userNetwork.getSlogan();
        Set set = SupportedRoles.ids;
        Iterable userRoles = userNetwork.getRoles();
        Intrinsics.checkNotNullParameter(userRoles, "roles");
        // Kotlin helper that gives the real size when roles is a Collection, and otherwise 10 as a
        // starting capacity.
        int size = CollectionsKt.collectionSizeOrDefault(userRoles, 10);
        ArrayList arrayList = new ArrayList(size);
        for (UserRole userRole : (Iterable<UserRole>) userRoles) {
            String id = userRole.getId();
            String name = userRole.getName();
            String icon = userRole.getIcon();
            Intrinsics.checkNotNullParameter(icon, "<this>");
            // Every icon becomes an ImageSource.Uri, even an empty string; the filter below
            // removes those.
            ImageSource iconImageSource = new ImageSource.Uri(icon);
            arrayList.add(new UserRoleUiModel(id, name, iconImageSource));
        }
        // Keep only supported roles whose icon, if it is a URI, is not empty
        List<UserRoleUiModel> userRolesSubscriptions = new ArrayList();
        for (Object element : arrayList) {
            UserRoleUiModel userRoleUiModel = (UserRoleUiModel) element;
            ImageSource icon2 = userRoleUiModel.getIcon();
            // Every icon built above is an ImageSource.Uri, so imageUrl is never null here. For
            // example, a supported id with icon "" is dropped, while the same id with a non-empty
            // icon is kept.
            ImageSource.Uri imageUrl = icon2 instanceof ImageSource.Uri ? (ImageSource.Uri) icon2 : null;
            if (SupportedRoles.ids.contains(userRoleUiModel.getId()) && (imageUrl == null || imageUrl.uri.length() > 0)) {
                userRolesSubscriptions.add(userRoleUiModel);
            }
        }
        return new UserUiModel(userName, email, coverPhoto, thumbnail, followers, following, slogan, userRolesSubscriptions);
    }
}
