/*
 * Holds the recorder's fps, clip length, resolution and sample rate in atomic holders, so each
 * field is read and written atomically across threads. update reloads fps, resolution and clip
 * length from AppSettings and leaves sampleRate untouched. The allowed clip length depends on the
 * frame cache type from FrameCacheTypePreferences.
 */
package tv.medal.recorder.game.models.data.media.record

import app.settings2.AppSettings
import tv.medal.recorder.game.models.FpsSettings
import tv.medal.recorder.game.models.ResolutionSetting
import tv.medal.recorder.game.utils.recorder.FrameCacheTypePreferences
import tv.medal.recorder.game.utils.recorder.RecorderPreferenceSwitch.Type
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class UserRecordSettings(
    var prefs: AppSettings,
    private val recorderPreferenceSwitch: FrameCacheTypePreferences
) {

    companion object {
        const val DEFAULT_SAMPLE_RATE = 44100
        const val RAM_MAX_CLIP_LENGTH_SECONDS = 300
        const val SEGMENTS_MAX_CLIP_LENGTH_SECONDS = 600
    }

    /**
     * Defaults until update runs: FpsSettings.DEFAULT, 15 seconds, RES_1080 and 44100 Hz.
     */
    private val fpsRef = AtomicInteger(FpsSettings.DEFAULT.value)
    private val clipLengthRef = AtomicInteger(15)
    private val resolutionRef = AtomicReference(ResolutionSetting.RES_1080)
    private val sampleRateRef = AtomicInteger(DEFAULT_SAMPLE_RATE)

    var fps: Int
        get() = fpsRef.get()
        set(value) = fpsRef.set(value)

    var clipLength: Int
        get() = clipLengthRef.get()
        set(value) = clipLengthRef.set(value)

    /**
     * Re-evaluated on every read, so a cache type change applies at the next update without
     * recreating this object.
     */
    val maxClipLength: Int
        get() = if (recorderPreferenceSwitch.getCacheType() == Type.RAM) {
            RAM_MAX_CLIP_LENGTH_SECONDS
        } else {
            SEGMENTS_MAX_CLIP_LENGTH_SECONDS
        }

    var resolution: ResolutionSetting
        get() = resolutionRef.get()
        set(value) = resolutionRef.set(value)

    var sampleRate: Int
        get() = sampleRateRef.get()
        set(value) = sampleRateRef.set(value)

    fun update() {
        // The stored int is passed through FpsSettings.fromInt, and that result's value is kept
        // rather than the raw stored number.
        fps = FpsSettings.fromInt(
            prefs.prefs.getInt("KEY_FPS", FpsSettings.DEFAULT.value)
        ).value
        resolution = prefs.getResolution()

        val prefsClipLength = prefs.getClipLength()
        // Read once so the clamp and the write-back use the same limit. For example, a stored 450
        // with a RAM cache writes 300 back and sets clipLength to 300, while with segments it
        // stays 450.
        val maxClipLength = maxClipLength
        // Stored clip length above the current cache type's limit is clamped and written back
        clipLength = prefsClipLength.also {
            if (it > maxClipLength) {
                prefs.setClipLength(maxClipLength)
            }
        }.coerceAtMost(maxClipLength)
    }
}
