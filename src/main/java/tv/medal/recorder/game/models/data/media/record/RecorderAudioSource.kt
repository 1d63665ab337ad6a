/*
 * Enumerates recorder audio sources, each paired with the string it is stored and looked up by.
 */
package tv.medal.recorder.game.models.data.media.record

enum class RecorderAudioSource(val value: String) {
    NONE("none"),
    MIC("mic"),
    MIC_FALLBACK("mic fallback"),
    INTERNAL("internal"),
    INTERNAL_AND_MIC("internal and mic");

    companion object {
        private val map = entries.associateBy(RecorderAudioSource::value)
        /**
         * Any string matching no value, including a different case or spacing, yields NONE.
         */
        fun fromString(type: String) = map[type] ?: NONE
    }
}
