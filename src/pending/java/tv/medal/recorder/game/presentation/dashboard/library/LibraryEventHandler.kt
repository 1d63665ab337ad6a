package tv.medal.recorder.game.presentation.dashboard.library

import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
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
                viewModel.viewModelScope.launch { SearchQueryLambda(viewModel, text)() }
            }

            else -> {
                when (val event = value as LibraryState) {
                    is LibraryErrorState -> {
                        Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    LibraryLoadingState.Loading -> {
                        // Any failure starting the review flow is only logged, so a review request
                        // never crashes the screen.
                        runCatching {
                            fragment.reviewManager.value.requestReviewFlow()
                                .addOnCompleteListener(LibraryResultListener(fragment, 0) as OnCompleteListener<ReviewInfo>)
                        }.onFailure {
                            AppLogger.d(it)
                        }
                    }

                    LibraryLoadingState.Idle -> {
                        // The dialog is shown with a null tag.
                        LibraryDialog().show(fragment.parentFragmentManager, null)
                    }

                    else -> {}
                }
            }
        }
    }

}
