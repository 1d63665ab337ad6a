package tv.medal.recorder.game.presentation.dashboard.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import tv.medal.recorder.game.models.presentation.settings.SettingsUiModel

/**
 * The settings list's events: after log out (ShowAuth) the sign-in screen opens in a new task, so
 * the signed-out dashboard is left behind.
 */
internal fun handleSettingsEvent(fragment: SettingsFragment, event: Any?) {
    if (event is ShowAuth) {
        val context = fragment.requireContext()
        val intent = Intent().setClassName(context, "tv.medal.recorder.game.presentation.auth.AuthActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        fragment.startActivity(intent)
    }
}

/** A settings row was chosen: its page opens in the settings graph the list's view is shown in. */
internal fun SettingsFragment.handleComposeViewAction(view: ComposeView, item: SettingsUiModel) {
    Navigation.findNavController(view).navigate(item.getDestinationId())
}

/** The user header was tapped: the user's videos open on Medal's site. */
internal fun SettingsFragment.openProfile() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://medal.tv")))
}
