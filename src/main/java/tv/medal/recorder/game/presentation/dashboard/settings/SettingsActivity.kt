package tv.medal.recorder.game.presentation.dashboard.settings

import app.dashboard.BaseComponentActivity
import tv.medal.recorder.game.R

/**
 * The settings on their own (opened from the FAQ, the bubble's menu and the notification): the
 * settings graph in activity_settings, starting at the list. An Int extra "settings_page_id_key"
 * names a page (fragmentSettingsVideo, fragmentSettingsAudio...) to open over the list; it is used
 * once and removed, so coming back to the activity does not open it again (SettingsFragment posts
 * kind 20 of the merged runnable com.google.android.material.checkbox.a_2 to open it).
 */
class SettingsActivity : BaseComponentActivity(R.layout.activity_settings, 3)
