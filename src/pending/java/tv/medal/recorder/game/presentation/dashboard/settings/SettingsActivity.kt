package tv.medal.recorder.game.presentation.dashboard.settings

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.BaseComponentActivity
import tv.medal.recorder.game.R

/**
 * The settings on their own (opened from the FAQ, the bubble's menu and the notification): the
 * settings graph in activity_settings, starting at the list. An Int extra "settings_page_id_key"
 * names a page (fragmentSettingsVideo, fragmentSettingsAudio...) to open over the list; it is used
 * once and removed, so coming back to the activity does not open it again.
 */
class SettingsActivity : BaseComponentActivity(R.layout.activity_settings, 3) {
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        openRequestedPage()
    }

    private fun openRequestedPage() {
        val intent = intent ?: return
        val pageId = intent.extras?.getInt(PAGE_ID_KEY, -1) ?: -1
        // -1 is the default for a missing key and means no page was requested.
        if (pageId == -1) return
        intent.removeExtra(PAGE_ID_KEY)
        val host = supportFragmentManager.findFragmentById(R.id.settingsNavHostFragment) as NavHostFragment
        host.navController.navigate(pageId)
    }

    private companion object {
        const val PAGE_ID_KEY = "settings_page_id_key"
    }
}
