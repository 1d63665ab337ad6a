// TEMPORARY SCAFFOLD
package tv.medal.recorder.game.repositories.recorder
import kotlinx.coroutines.flow.U0_2
import java.util.concurrent.atomic.AtomicBoolean
import tv.medal.recorder.game.models.data.recorder.CaptureState
class RecorderRepository {
    @JvmField val captureStateFlow = U0_2.c(CaptureState.None)
    @JvmField val eventFlow = U0_2.b(1, 0, null, 6)
    @JvmField val supported = AtomicBoolean()
    fun setCaptureState(state: CaptureState) { captureStateFlow.value = state }
}
class RecorderContextRepository(app: android.app.Application) : app.session.AgeRepository(app, "recorder_context")
