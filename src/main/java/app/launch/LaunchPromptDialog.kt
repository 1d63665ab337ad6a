package app.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.z_2
import androidx.compose.material3.Card
import androidx.compose.runtime.l_2
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A yes/no prompt about launching a game (LaunchPromptContent of the given kind in a card). The
 * answer goes back under requestKey as a fragment result ("result" true for yes, false for no),
 * then the dialog closes.
 */
abstract class LaunchPromptDialog(private val requestKey: String, private val kind: Int) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        val content = LaunchPromptContent({ answer(false) }, { answer(true) }, kind)
        view.setContent { composer: l_2, _: Int ->
            Card { content.invoke(this as z_2, composer, 0) }
        }
        return view
    }

    private fun answer(yes: Boolean) {
        parentFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_KEY to yes))
        dismiss()
    }

    companion object {
        const val RESULT_KEY = "result"
    }
}
