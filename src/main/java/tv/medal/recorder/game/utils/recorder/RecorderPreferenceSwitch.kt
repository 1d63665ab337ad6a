/*
 * Stores the frame cache type in shared preferences as the enum constant's name under one fixed
 * key. Reading it back falls back to RAM when the value is missing or unknown.
 */
package tv.medal.recorder.game.utils.recorder

import android.content.SharedPreferences
import tv.medal.recorder.game.models.presentation.settings.video.VideoPreference

class RecorderPreferenceSwitch(private val sharedPreferences: SharedPreferences) {
    fun saveFrameCacheType(type: Type) {
        with(sharedPreferences.edit()) {
            putString(FRAMES_CACHE_TYPE_KEY, type.name)
            apply()
        }
    }

    fun loadFrameCacheType(): Type {
        return try {
            // An absent key yields the empty string, which matches no constant, so fromName
            // returns null and the result becomes RAM.
            val name: String = sharedPreferences.getString(FRAMES_CACHE_TYPE_KEY, "").orEmpty()
            Type.fromName(name)
        } catch (e: Throwable) {
            null
        } ?: Type.RAM
    }

    companion object {
        private const val FRAMES_CACHE_TYPE_KEY = "frames_cache_type_key"
    }

    enum class Type {
        RAM,
        SEGMENTS,
        ALL;

        /**
         * RAM maps to Quality and SEGMENTS to Performance, both carrying toggled, while ALL gets
         * None.
         */
        fun toVideoPreference(toggled: Boolean = false): VideoPreference {
            return when (this) {
                RAM -> VideoPreference.Quality(toggled)
                SEGMENTS -> VideoPreference.Performance(toggled)
                else -> VideoPreference.None
            }
        }

        companion object {
            fun fromName(name: String): Type? = values().firstOrNull { it.name == name }
        }
    }
}
