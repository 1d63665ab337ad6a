package tv.medal.recorder.game.presentation.dashboard.library

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import dialogs.LibraryDialog
import kotlinx.coroutines.launch
import logging.AppLogger

// kind 0 handles search text input, any other kind handles library events.
class LibraryEventHandler(
    val fragment: LibraryFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 must receive a String; anything else throws ClassCastException.
                val text = value as String
                val viewModel = fragment.viewModel
                // Runs in viewModelScope, so the update outlives this callback and is cancelled
                // only when the ViewModel is cleared.
                viewModel.viewModelScope.launch(block = SearchTextUpdate(viewModel, text))
            }

            else -> {
                when (val event = value as LibraryEvent) {
                    is LibraryEvent.ShowToast -> {
                        Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    LibraryEvent.RequestReview -> {
                        // Any failure starting the review flow is only logged, so a review request
                        // never crashes the screen.
                        runCatching {
                            fragment.reviewManager.value.b()
                                .addOnCompleteListener(ReviewCompleteListener(fragment, 0))
                        }.onFailure {
                            AppLogger.d(it)
                        }
                    }

                    LibraryEvent.ShowDialog -> {
                        // The dialog is shown with a null tag.
                        LibraryDialog().show(fragment.parentFragmentManager, null)
                    }

                    else -> {}
                }
            }
        }
    }

}
