/*
 * Clip visibility stored as 0 or 1; any other code reads as PUBLIC.
 */
package tv.medal.recorder.game.models

enum class PrivacySetting(val value: Int){
    PUBLIC(0), UNLISTED(1);

    companion object{
        private val map = values().associateBy(PrivacySetting::value)
        fun fromInt(value: Int) = map[value] ?: PUBLIC
    }
}
