/*
 * Stores an accessibility-service state as its enum name in SharedPreferences and reads it back,
 * with unreadable values treated as NONE.
 */
package tv.medal.recorder.game.repositories.voice

import android.content.SharedPreferences
import androidx.core.content.edit

class AccessibilityServiceStateRepository(private val preferences: SharedPreferences) {

  fun getState(): State = runCatching {
    // An absent key yields "", which valueOf rejects, so runCatching falls back to NONE.
    State.valueOf(preferences.getString(key, "")!!)
  }.getOrDefault(State.NONE)

  fun setState(state: State) = preferences.edit { putString(key, state.name) }

  enum class State {
    CONNECTED,
    DISCONNECTED,
    NONE;
  }

  private companion object {
    const val key = "accessibility_service_state_key"
  }
}
