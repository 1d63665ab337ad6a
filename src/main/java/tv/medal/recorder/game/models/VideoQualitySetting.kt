/*
 * Converts between stored integer codes and the two quality levels, SD and HD.
 */
package tv.medal.recorder.game.models

enum class VideoQualitySetting(val value: Int) {
    SD(0), HD(1);

    companion object {
        private val map = entries.associateBy(VideoQualitySetting::value)
        /**
         * Looks the code up in the map built from every entry; an unknown code such as 7 falls
         * back to SD.
         */
        fun fromInt(type: Int): VideoQualitySetting = map[type] ?: SD
    }
}
