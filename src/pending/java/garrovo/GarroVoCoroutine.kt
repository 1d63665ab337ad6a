package garrovo

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tv.medal.recorder.game.presentation.age.GarroVoFragment
import tv.medal.recorder.game.repositories.store.age.AgeDataStore

/**
 * Submitting the age verifier (the submit button and the keyboard's next/done; also named
 * SubmitAgeCoroutine): an age that matches the fragment's pattern is stored in the auth store the
 * age gate uses, and the screen finishes. Built with the fragment and the launching continuation.
 */
class GarroVoCoroutine(
    private val fragment: GarroVoFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = fragment.binding.editVerifierActualAge.text.toString()
        if (!fragment.ageRegex.matches(text)) return
        val activity = fragment.requireActivity()
        AgeDataStore(activity.application, "auth").setAge(text.toInt())
        activity.finish()
    }
}
