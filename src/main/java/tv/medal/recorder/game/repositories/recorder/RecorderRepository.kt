// TEMPORARY SCAFFOLD (issue13 only, until issue 5 brings RecorderRepository): the members the
// recorder uses, with the first commit's constructor.
package tv.medal.recorder.game.repositories.recorder
import android.content.Context
import app.launcher.SupportedGamesSyncable
import kotlinx.coroutines.flow.U0_2
import java.util.concurrent.atomic.AtomicBoolean
import tv.medal.recorder.game.models.data.recorder.CaptureState
class RecorderRepository(context: Context, val supportChecker: SupportedGamesSyncable, val captureChecker: SupportedGamesSyncable) {
    @JvmField val captureStateFlow = U0_2.c(CaptureState.None)
    @JvmField val eventFlow = U0_2.b(1, 0, null, 6)
    @JvmField val supported = AtomicBoolean()
    fun setCaptureState(state: CaptureState) { captureStateFlow.value = state }
}
