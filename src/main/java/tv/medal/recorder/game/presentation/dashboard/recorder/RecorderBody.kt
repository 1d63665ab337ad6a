package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.runtime.l_2
import androidx.lifecycle.viewmodel.compose.viewModel
import screens.RecorderScreen

/**
 * The live recorder tab's body (RecorderContentLambda.ContainerContent puts it in the theme): the
 * screen on the view model of the surrounding view-model owner (the recorder fragment).
 */
object RecorderBody {
    @JvmField
    val instance: Function2<l_2, Int, Any?> = { composer, changed ->
        RecorderScreen(viewModel(RecorderViewModel::class.java, composer), composer, changed)
    }
}
