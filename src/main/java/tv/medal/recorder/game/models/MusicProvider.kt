/*
 * Music providers parsed from strings; matching is exact and case-sensitive, so "SoundCloud"
 * yields UNKNOWN.
 */
package tv.medal.recorder.game.models

enum class MusicProvider(
    val value: String
) {
    SOUNDCLOUD("soundcloud"),
    LIQUICITY("liquicity"),
    UNKNOWN("unknown");

    companion object {

        fun fromString(type: String) = map[type] ?: UNKNOWN

        private val map = values().associateBy(MusicProvider::value)
    }
}
