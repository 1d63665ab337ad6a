/*
 * Adapts an AgeViewModel into a no-argument action that either submits the entered age or
 * dismisses the screen. Submitting stores any entered age. It then emits a result event carrying
 * the register route when the age is at least 13, and otherwise puts an error message into the
 * form state. The other branch emits a dismiss event. Both paths do their work in launched
 * coroutines, so invoke returns before anything is emitted.
 */
package auth.age

import com.fasterxml.jackson.annotation.I_2
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.auth.RegisterRoute
import tv.medal.recorder.game.presentation.auth.age.AgeViewModel

// Kind 1 refers to onBackPressed; any other kind refers to submitAge.
class SubmitOrBackReference(
    model: AgeViewModel,
    val kind: Int,
) : AdaptedFunctionReference(
    0,
    model,
    AgeViewModel::class.java,
    if (kind != 1) "submitAge" else "onBackPressed",
    if (kind != 1) "submitAge()Lkotlinx/coroutines/Job;" else "onBackPressed()Lkotlinx/coroutines/Job;",
    8,
), () -> Any? {
    override fun invoke() {
        // Only kind 0 submits, and every other value, including 1, dismisses.
        when(kind) {
            0 -> {
                val viewModel = receiver as AgeViewModel
                // The state is read once here, so the age check and the stored age both use this
                // snapshot even if the form changes while the coroutine runs.
                val state: AgeFormState = viewModel.uiState.value as AgeFormState
                val age = state.age
                // Ages below 13 are rejected with an error message.
                val sufficientAge: Boolean = age != null && age >= 13
                I_2.E(viewModel).launch(Dispatchers.Default) {
                    // A null age is not stored, and since sufficientAge is false for null, it ends
                    // in the error branch, as ages 12 or 0 do, while 13 emits the result.
                    state.age?.let { viewModel.ageDataStore.setAge(it) }
                    if (sufficientAge) {
                        viewModel.eventChannel.emit(ResultEvent(RegisterRoute.INSTANCE.route))
                    } else {
                        // update applies the change against the latest state, so the age kept is
                        // the current one and not the snapshot, and only the message is replaced.
                        viewModel.mutableUiState.update {
                            AgeFormState((it as AgeFormState).age, R.string.age_error)
                        }
                    }
                }
            }
            else -> {
                val viewModel = receiver as AgeViewModel
                I_2.E(viewModel).launch {
                    viewModel.eventChannel.emit(DismissEvent)
                }
            }
        }
    }
}
