@file:JvmName("UserBannerKt")

package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import tv.medal.recorder.game.models.presentation.user.UserUiModel

/** The signed-in user: name and, when known, the follower count. Compiled form. */
fun UserBanner(user: UserUiModel, composer: Composer, changed: Int) {
    Text(text = user.name)
    user.followers?.let { Text(text = it.toString()) }
}
