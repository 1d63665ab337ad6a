/*
 * Shows the "clip everything" tutorial page as a Compose view and passes its two button taps to
 * the shared TutorialViewModel. The main button moves to the next page and then records
 * CLIP_EVERYTHING as the app viewer. The later button calls laterClick.
 */
package tv.medal.recorder.game.presentation.tutorial.clip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import tv.medal.recorder.game.presentation.tutorial.TutorialViewModel

class TutorialClipEverythingFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so every fragment in that activity shares this instance.
     */
    internal val viewModel by activityViewModels<TutorialViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TutorialClipEverything(
                    clipEverythingClick = {
                        viewModel.nextPage()
                        viewModel.setAppViewer(AppViewers.CLIP_EVERYTHING)
                    },
                    laterClick = {
                        viewModel.laterClick()
                    }
                )
            }
        }
    }
}
