// TEMPORARY SCAFFOLD
package tv.medal.recorder.game.data.analytics
import com.medal.analytics.core.AnalyticsEvent
import tv.medal.recorder.game.models.data.media.record.RecorderAudioSource
object CaptureAnalytics {
    @JvmStatic fun clipCapturedEvent(a: String?, b: String, c: String?, d: Int, e: RecorderAudioSource, f: AnalyticsLabel) = AnalyticsEvent("clipCaptured", a, b, c, d, e, f.value)
    @JvmStatic fun clipCaptureFailedEvent(a: String?, b: String, c: String?, d: Int, e: RecorderAudioSource, f: AnalyticsLabel) = AnalyticsEvent("clipCaptureFailed", a, b, c, d, e, f.value)
}
